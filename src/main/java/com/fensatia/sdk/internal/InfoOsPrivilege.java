/*
 * Answers Vector-encoded requests whose first element is an Integer code by handing them to the
 * MessageProvider given at construction. handle returns the provider's describe result for 65409
 * and its read result for 65530. For 65531 it returns either an error Vector or a pair made of a
 * status Vector and the provider's snapshot. Any other code yields null. describe returns a
 * one-element Vector holding 65281.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public class InfoOsPrivilege extends OsPrivilegeBase implements Logger {

    MessageProvider messageProvider;

    @Override
    public final Object describe() {
        Vector vector = new Vector();
        vector.addElement(65281);
        return vector;
    }

    public InfoOsPrivilege(MessageProvider messageProvider) {
        this.messageProvider = messageProvider;
    }

    public Object handle(Object payload) {
        Vector vector = (Vector) payload;
        // The payload must be a Vector whose element 0 is an Integer, or the cast throws. A null
        // element 0 throws NullPointerException when the switch unboxes it.
        Integer resultCode = ((Integer) vector.elementAt(0));

        switch (resultCode) {
            case 65409: {
                return this.messageProvider.describe();
            }

            case 65530: {
                MessageProvider provider = this.messageProvider;
                Integer integer = (Integer) vector.elementAt(1);
                String string = (String) vector.elementAt(2);
                return provider.read();
            }

            case 65531: {
                // Status -2 means the request did not have exactly four elements.
                if (vector.size() != 4) {
                    Vector response = new Vector();
                    response.addElement(65402);
                    response.addElement(-2);
                    return response;
                }

                // Status -3 means elements 1 to 3 were not Integer, String, String in that order.
                // instanceof is false for null, so null entries also get -3.
                if (!(vector.elementAt(1) instanceof Integer)
                                || !(vector.elementAt(2) instanceof String)
                                || !(vector.elementAt(3) instanceof String)) {
                    Vector response = new Vector();
                    response.addElement(65402);
                    response.addElement(-3);
                    return response;
                }

                // On success the status Vector carries 0 and is returned with the snapshot in a
                // two-element Object array, not in a Vector.
                try {
                    Vector object = new Vector();
                    object.addElement(65402);
                    object.addElement(0);
                    MessageProvider provider = this.messageProvider;
                    Integer integer = (Integer) vector.elementAt(1);
                    String string = (String) vector.elementAt(2);
                    String string2 = (String) vector.elementAt(3);
                    Object object2 = provider.snapshot();
                    return new Object[]{object, object2};
                } catch (Exception e) {
                    Vector response = new Vector();
                    response.addElement(65402);
                    response.addElement(Integer.MIN_VALUE);
                    return response;
                }
            }

            default: {
                return null;
            }
        }
    }
}
