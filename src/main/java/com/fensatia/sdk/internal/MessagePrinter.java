/*
 * Renders a message's fields as indented, protobuf-style text into a StringBuilder by reflecting
 * over the methods its class declares. print works out which getters stand for fields and skips
 * unset or default values. It then hands each name and value to printField, which writes one line
 * per value and calls print again, two spaces deeper, for nested GeneratedMessage values. Declared
 * fields come first in sorted getter order, then extensions, then unknown fields named by field
 * number.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.guard.L;

final class MessagePrinter {

    public static void print(MessageLite message, StringBuilder buffer, int indent) {
        Map getters = new HashMap();
        Map setters = new HashMap();
        Method[] methods = message.getClass().getDeclaredMethods();
        Set<String> fieldSet = new TreeSet<>();
        for (Method method : methods) {
            // setters holds every declared method by name, not only ones that take parameters, so
            // the later check only needs some method with the set name to exist; same-named
            // overloads overwrite each other.
            setters.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    // The TreeSet keeps names sorted, which fixes output order, e.g. getAge prints
                    // before getName.
                    fieldSet.add(method.getName());
                }
            }
        }

        for (String name : fieldSet) {
            String synthetic = name.replaceFirst("get", "");
            // Repeated fields: getTagsList gives synthetic TagsList and name2 tags; the whole list
            // goes to printField, which writes one line per element and nothing for an empty list,
            // and the OrBuilderList accessor is excluded.
            if (synthetic.length() > 4 && synthetic.endsWith("List") && !synthetic.endsWith("OrBuilderList")) {
                String name2 = synthetic.substring(0, 1).toLowerCase() + synthetic.substring(1, synthetic.length() - 4);
                Method getter = (Method) getters.get("get" + synthetic);
                if (getter != null) {
                    printField(buffer, indent, toFieldName(name2), GeneratedMessage.invoke(getter, message));
                    continue;
                }
            }

            // A getter with no matching set method is not treated as a field and prints nothing.
            Method setter = (Method) setters.get("set" + synthetic);
            if (setter == null) {
                continue;
            }

            // The Bytes view of a string field is skipped: getNameBytes is ignored when getName
            // exists, while a ...Bytes getter with no such partner still prints.
            if (!synthetic.endsWith("Bytes") || !getters.containsKey("get" + synthetic.substring(0, synthetic.length() - 5))) {
                String fieldName = synthetic.substring(0, 1).toLowerCase() + synthetic.substring(1);
                Method getter = (Method) getters.get("get" + synthetic);
                // With a has method, presence alone decides; without one, a value equal to its
                // type's default (false, 0, 0.0, empty string or ByteString) is treated as unset.
                Method has = (Method) getters.get("has" + synthetic);
                if (getter != null) {
                    Object value = GeneratedMessage.invoke(getter, message);
                    if (has == null) {
                        if (value instanceof Boolean && !(Boolean) value) {
                            continue;
                        }

                        if (value instanceof Integer && (Integer) value == 0) {
                            continue;
                        }

                        if (value instanceof Float && (Float) value == 0.0F) {
                            continue;
                        }

                        if (value instanceof Double && (Double) value == 0.0D) {
                            continue;
                        }

                        if (value instanceof String && value.equals("")) {
                            continue;
                        }

                        if (value instanceof ByteString && value.equals(ByteString.EMPTY)) {
                            continue;
                        }

                        if (!(value instanceof MessageLite)) {
                            // Enums at ordinal 0 are skipped; a nested message is skipped only
                            // when it is the very same object as its default instance, compared by
                            // reference.
                            if (value instanceof Enum && ((Enum) value).ordinal() == 0) {
                                continue;
                            }
                        } else if (value == ((MessageLite) value).getDefaultInstance()) {
                            continue;
                        }
                    } else if (!(Boolean) GeneratedMessage.invoke(has, message)) {
                        continue;
                    }

                    printField(buffer, indent, toFieldName(fieldName), value);
                }
            }
        }

        if (message instanceof GeneratedMessage.ExtendableMessage) {
            FieldSet extensions = ((GeneratedMessage.ExtendableMessage) message).extensions;
            Iterator iterator;
            if (extensions.isImmutable) {
                iterator = new Iterators.WrappedIterator(extensions.map.entrySet().iterator());
            } else  {
                iterator = extensions.map.entrySet().iterator();
            }

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                printField(buffer, indent, "[" + ((GeneratedMessage.ExtensionDescriptor) entry.getKey()).name + "]", entry.getValue());
            }
        }

        // This cast requires a GeneratedMessage even though print takes a MessageLite; any other
        // type throws ClassCastException here, after the declared fields are already in buffer.
        UnknownFieldSet unknownFields = ((GeneratedMessage) message).unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; ++i) {
                printField(buffer, indent, String.valueOf(WireFormat.getTagFieldNumber(unknownFields.tags[i])), unknownFields.objects[i]);
            }
        }

    }

    private static void printField(StringBuilder buffer, int indent, String name, Object value) {
        if (value instanceof List) {
            Iterator items = ((List) value).iterator();

            while (items.hasNext()) {
                printField(buffer, indent, name, items.next());
            }

        } else {
            buffer.append('\n');

            int i;
            for (i = 0; i < indent; ++i) {
                buffer.append(' ');
            }

            buffer.append(name);
            GeneratedMessage nested;
            if (value instanceof String) {
                buffer.append(": \"");
                ByteString bytes = ByteString.copyFromUtf8((String) value);
                buffer.append(TextFormatEscaper.escape(new TextFormatEscaper$1(bytes)));
                buffer.append('\"');
            } else if (value instanceof ByteString) {
                buffer.append(": \"");
                final ByteString bytes = (ByteString) value;
                buffer.append(TextFormatEscaper.escape(new TextFormatEscaper$1(bytes)));
                buffer.append('\"');
            } else if (value instanceof GeneratedMessage) {
                buffer.append(" {");
                nested = (GeneratedMessage) value;
                print(nested, buffer, indent + 2);
                buffer.append("\n");

                for (i = 0; i < indent; ++i) {
                    buffer.append(' ');
                }

                buffer.append("}");
            } else {
                buffer.append(": ");
                buffer.append(value.toString());
            }
        }
    }

    public MessagePrinter() {}

    // Lower-cases the name and inserts a separator before each former upper-case letter.
    private static final String toFieldName(String camelCase) {
        // Example: tagCount becomes tag, the separator, then count; callers lower-case the first
        // letter, so no separator starts the name.
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < camelCase.length(); ++i) {
            char ch = camelCase.charAt(i);
            if (Character.isUpperCase(ch)) {
                result.append(L.a(1470));
            }

            result.append(Character.toLowerCase(ch));
        }

        return result.toString();
    }
}
