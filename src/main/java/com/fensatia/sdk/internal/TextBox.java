/*
 * Plain holder for a label, a hint and an array of option strings.
 */
package com.fensatia.sdk.internal;

public final class TextBox {
    
    public String label; 
    public String hint; 
    public String[] options;
    
}
