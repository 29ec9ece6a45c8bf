/*
 * Exposes a status type and text copied from a StatusSource when built.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

final class SmartMessageStatus implements com.fensatia.sdk.Notify {
    
    private String type;
    private String text;
 
   public SmartMessageStatus(StatusSource source) {
        this.type = source.type;
        this.text = source.text;
    }
 
    @Override
    public final String getType() { return type; }
 
    @Override
    public final String getText() { return text; }
 
    @Override
    public final String toString() {
         // The looked-up prefix is followed by type, a closing quote, then text in single quotes
         // and a closing brace.
         return new StringBuilder(StringLookup.get(4137))
	         .append(type)
	         .append('\'')
	         .append(", text='")
	         .append(text)
	         .append('\'')
	         .append('}')
	         .toString();
    }

}
