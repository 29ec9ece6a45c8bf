/*
 * Encodes the registered service list into an outgoing message and decodes a reply into
 * ServiceEntry objects for a callback. buildServicesStatus writes each service's id and version,
 * passes the result to JsonResponse.call under the name registered_services_status, and returns a
 * two-element frame Vector. parseServices reads the reply's data part through extractData and
 * reports the result through ServicesCallback.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class ServiceRegistry extends TransaktSDKCallback {

    /**
     * Services keep their array order. JSON errors surface as a RuntimeException that carries only
     * the error text. The frame holds the number 13568 first and the document string second.
     */
    public static Vector buildServicesStatus(ServiceList status) {
        try {
            JSONObject document = new JSONObject();
            JSONArray services = new JSONArray();
            for (int i = 0; i < status.services.length; i++) {
                JSONObject service = new JSONObject();
                service.put(StringLookup.lookup(2492), status.services[i].id);
                service.put("version", status.services[i].version);
                services.put(service);
            }
            document.put("services", services);

            document = JsonResponse.call("registered_services_status", "1", "data", document);
            Vector frames = new Vector();
            frames.addElement(Integer.valueOf(13568));
            frames.addElement(document.toString());
            return frames;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * A null from extractData means no callback runs, neither success nor error. Every entry
     * requires id and version, and an empty services array gives a zero-length array. A missing
     * required key throws, and the exception is rethrown as a RuntimeException.
     */
    public static void parseServices(ServicesCallback id, String document) {
        try {
            JSONObject json = TransaktSDKCallback.extractData(document);
            if (json != null) {
                ServiceList services = new ServiceList();

                JSONArray jsonArray = json.getJSONArray("services");
                ServiceEntry[] serviceArray = new ServiceEntry[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonService = jsonArray.getJSONObject(i);

                    serviceArray[i] = new ServiceEntry();
                    serviceArray[i].id = jsonService.getString("id");
                    serviceArray[i].version = jsonService.getString("version");
                    // The four info fields are read only when info exists, and then all four must
                    // be present; otherwise they stay as ServiceEntry was constructed.
                    if (jsonService.has("info")) {
                        JSONObject jsonInfo = jsonService.getJSONObject("info");

                        serviceArray[i].name = jsonInfo.getString("name");
                        serviceArray[i].hostname = jsonInfo.getString("hostname");
                        // getInt also accepts numeric strings such as "443" and throws if the
                        // value is not a number.
                        serviceArray[i].port = jsonInfo.getInt("port");
                        serviceArray[i].protocolVersion = jsonInfo.getInt("esocket_protocol_version");
                    }
                }

                services.services = serviceArray;

                id.onServices(services);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
