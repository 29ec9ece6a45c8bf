/*
 * Converts a map of claims into a protobuf message and back, with each field keyed by its JSON
 * name. convertFromClaims looks up the field for each claim and sets it according to its Java
 * type. Repeated and message fields are parsed as JSON text by a shared JsonFormat parser.
 * convertToClaims reads the set fields of a built message and writes lists and messages as JSON
 * text, enums as names and bytes as base64, which are the forms the other direction reads back.
 */
package ch.app;

import com.google.common.base.Joiner;
import com.google.common.io.BaseEncoding;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Value;
import com.google.protobuf.util.JsonFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import app.guard.StringLookup;

public class ClaimsConverter {
    /**
     * Every merge call uses this one parser, which has default settings, so JSON that names a
     * field the target lacks makes merge throw InvalidProtocolBufferException.
     */
    private final JsonFormat.Parser parser = JsonFormat.parser();

    @Inject
    public ClaimsConverter() {
    }

    /**
     * Sets fields on the given builder and returns the built message. Claims whose key matches no
     * field are skipped, and values the builder already held stay unless a claim overwrites them.
     */
    public AbstractMessage convertFromClaims(Map<String, Object> claims, AbstractMessage.Builder<?> builder) throws InvalidProtocolBufferException {
        List<Descriptors.FieldDescriptor> fieldDescriptors = builder.getDescriptorForType().getFields();

        // sort fieldDescriptors
        Map<String, Descriptors.FieldDescriptor> fieldDescriptorsMap = new TreeMap<>();

        for (Descriptors.FieldDescriptor fieldDescriptor : fieldDescriptors) {
            // Keys are JSON names in lowerCamelCase, so a proto field user_id is found only under
            // the claim key userId.
            fieldDescriptorsMap.put(fieldDescriptor.getJsonName(), fieldDescriptor);
        }

        // set fields based on claims
        for (Map.Entry<String, Object> fieldValue : claims.entrySet()) {
            String jsonFieldName = fieldValue.getKey();

            Descriptors.FieldDescriptor fieldDescriptor = fieldDescriptorsMap.get(jsonFieldName);
            if (fieldDescriptor == null) {
                // field not found in message

                // skip field
                continue;
            }

            Object jsonObject = fieldValue.getValue();

            // Repeated fields are not set element by element. A one-field JSON object is built
            // from the lookup-table prefix, the JSON name and the claim's toString, so the claim
            // must be JSON array text such as "[1,2]".
            if (fieldDescriptor.isRepeated()) {
                // prepare to call ::merge
                String valueString = StringLookup.get(3891) + fieldDescriptor.getJsonName() + "\":" + jsonObject.toString() + "}";

                // merge appends to a repeated field, so elements the builder already holds are
                // kept alongside the new ones.
                parser.merge(valueString, builder);
            } else {
                switch (fieldDescriptor.getJavaType()) {
                    case INT:
                        // Any Number is accepted and narrowed, so a Double 3.9 stored into an int
                        // field becomes 3. A non-Number throws ClassCastException and a null value
                        // throws NullPointerException.
                        builder.setField(fieldDescriptor, ((Number) jsonObject).intValue());
                        break;
                    case LONG:
                        builder.setField(fieldDescriptor, ((Number) jsonObject).longValue());
                        break;
                    case FLOAT:
                        builder.setField(fieldDescriptor, ((Number) jsonObject).floatValue());
                        break;
                    case DOUBLE:
                        builder.setField(fieldDescriptor, ((Number) jsonObject).doubleValue());
                        break;
                    case BOOLEAN:
                    case STRING:
                        // Passed through unchanged, so the claim must already be a Boolean or
                        // String that matches the field.
                        builder.setField(fieldDescriptor, jsonObject);
                        break;
                    case BYTE_STRING:
                        // A null claim or empty text gives empty bytes, and other text is read as
                        // base64, so "AQI=" gives the bytes 1 and 2. Invalid base64 throws
                        // IllegalArgumentException.
                        if (jsonObject instanceof byte[]) {
                            builder.setField(fieldDescriptor, ByteString.copyFrom((byte[]) jsonObject));
                        } else
                            if (jsonObject == null || jsonObject.toString().isEmpty()) {
                                // jsonObject is null or its string form is empty
                                builder.setField(fieldDescriptor, ByteString.EMPTY);
                            } else {
                                // otherwise the string form is base64 encoded
                                byte[] bytes = BaseEncoding.base64().decode(jsonObject.toString());
                                builder.setField(fieldDescriptor, ByteString.copyFrom(bytes));
                            }
                        break;
                    case ENUM:
                        // The claim's text must be the name of an enum constant. For an unknown
                        // name, findValueByName returns null, which setField rejects.
                        builder.setField(
                                fieldDescriptor,
                                fieldDescriptor.getEnumType().findValueByName(jsonObject.toString())
                        );

                        break;

                    case MESSAGE: {
                        // prepare to call ::merge
                        Message.Builder fieldBuilder = builder.getFieldBuilder(fieldDescriptor);
                        parser.merge(jsonObject.toString(), fieldBuilder);
                        builder.setField(fieldDescriptor, fieldBuilder.build());
                        break;
                    }

                    default:
                        break;
                }
            }
        }

        return (AbstractMessage) builder.build();
    }


    /**
     * Returns an empty map for a null builder. Otherwise the builder is built, and only the fields
     * listed by getAllFields become entries, in key order.
     */
    public Map<String, Object> convertToClaims(AbstractMessage.Builder<?> builder) throws InvalidProtocolBufferException {
        // claims sorted by key
        Map<String, Object> claims = new TreeMap<>();

        if (builder == null) {
            return claims;
        }

        Map<Descriptors.FieldDescriptor, Object> all = builder.build().getAllFields();

        for (Map.Entry<Descriptors.FieldDescriptor, Object> ftVpair : all.entrySet()) {
            Object value = ftVpair.getValue();
            if (value == null) {
                continue;
            }

            String key = ftVpair.getKey().getJsonName();

            // Repeated fields become one string holding a JSON array: the int values 1 and 2 give
            // "[1,2]".
            if (value instanceof Collection) {
                List<String> list = new ArrayList<>();

                // Each element is printed as a JSON value: messages as objects, text as quoted
                // strings, other scalars as they are.
                for (Object element : (Collection<?>) value) {
                    list.add(toJsonElement(element));
                }

                claims.put(key, "[" + Joiner.on(",").join(list) + "]");
            } else if (value instanceof MessageOrBuilder) {
                claims.put(key, JsonFormat.printer().print((MessageOrBuilder) value));
            } else if (value instanceof Descriptors.EnumValueDescriptor) {
                claims.put(key, ((Descriptors.EnumValueDescriptor) value).getName());
            } else if (value instanceof ByteString) {
                byte[] bytes = ((ByteString) value).toByteArray();

                // bytes are stored base64 encoded
                claims.put(key, BaseEncoding.base64().encode(bytes, 0, bytes.length));
            } else {
                // Other scalars keep their boxed type, which the Number casts in convertFromClaims
                // read back.
                claims.put(key, value);
            }
        }

        return claims;
    }

    /**
     * Strings, enum names and base64 bytes are wrapped in a protobuf Value before printing, so
     * they come out quoted and escaped: a"b becomes "a\"b". Numbers and booleans use toString, so
     * 5 stays 5.
     */
    private static String toJsonElement(Object element) throws InvalidProtocolBufferException {
        if (element instanceof MessageOrBuilder) {
            return JsonFormat.printer().print((MessageOrBuilder) element);
        }
        String text;
        if (element instanceof String) {
            text = (String) element;
        } else if (element instanceof Descriptors.EnumValueDescriptor) {
            text = ((Descriptors.EnumValueDescriptor) element).getName();
        } else if (element instanceof ByteString) {
            text = BaseEncoding.base64().encode(((ByteString) element).toByteArray());
        } else {
            return element.toString();
        }
        return JsonFormat.printer().print(Value.newBuilder().setStringValue(text).build());
    }
}
