/*
 * Looks up the full protobuf ExtensionRegistry class once, when the class loads. getInstance
 * invokes a static no-argument method on it by reflection, using a method name from StringLookup.
 * It falls back to the empty ExtensionRegistryLite when the class is absent or the call throws.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ExtensionRegistryLite;

import app.guard.StringLookup;

/*
 * PACKAGE
 */
final class RegistryHolder
{
  static final Class<?> registryClass=findRegistryClass();
  
  public RegistryHolder()
  {
  }
  
  /*
   * PUBLIC
   */
  public static ExtensionRegistryLite getInstance()
  { 
    if (registryClass!=null)
      try
      {
        return (ExtensionRegistryLite)registryClass.getMethod(StringLookup.get(1848)).invoke(null);
      }
      catch(Exception e)
      {        
      }
    
    return ExtensionRegistryLite.getEmptyRegistry();
  }
  
  /*
   * PRIVATE
   */
  private static Class<?> findRegistryClass()
  {
    try
    {
      return Class.forName("com.google.protobuf.ExtensionRegistry");
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }  
  }
}
