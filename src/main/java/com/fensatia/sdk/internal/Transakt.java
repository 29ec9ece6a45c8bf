/*
 * Plain data holder for one transakt: id, category, start and end times, localized titles and
 * bodies, a summary and a call to action.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callstoaction.CallToAction;
import java.util.Map;

public final class Transakt {
    
    public String id;
    public String category;
    public long startTime;
    public long endTime;
    public Map<String, Localized> titles;
    public Map<String, Localized> bodies;
    public String summary;
    public CallToAction callToAction;
    
    public static final class Localized {
        
        public Map<String, String> labels; 
        public Listener listener;

    }
    
}
