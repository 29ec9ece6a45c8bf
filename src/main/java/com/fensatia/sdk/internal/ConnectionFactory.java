package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

public final class ConnectionFactory {
	public static Connection create(String connectionUrl) throws IOException {
		if (connectionUrl == null) {
			throw new IOException("Connection Url is empty.");
		}

		// The scheme is everything before the first colon and is matched case-sensitively below.
		int colon = connectionUrl.indexOf(':');
		if (colon < 0) {
			throw new IOException("Unsupported protocol: "+connectionUrl);
		}
		String protocol = connectionUrl.substring(0, colon);
        
		int semicolon = connectionUrl.indexOf(';');
		String bindName = null;
		int bindPort = 0;
        
        if (semicolon > 0) {
        	String bindUrl = connectionUrl.substring(semicolon + 1);

        	// The suffix is stripped so the port parsing below sees only the main address; http
        	// and https URLs lose it too.
        	connectionUrl = connectionUrl.substring(0, semicolon);
        	int portColon = bindUrl.lastIndexOf(':');
    		if (bindUrl.length() <= portColon + 1) {
    			throw new IOException("No bind port specified.");
    		}
        	try {
            	bindPort = Integer.parseInt(bindUrl.substring(1+portColon));
        	} catch (Exception e) {
        		throw new IOException(StringLookup.lookup(4225));
        	}
        	bindName = bindUrl.substring("bind://".length(), portColon);
        }
                
		if (protocol.equals("stream")) {
            int portColon = connectionUrl.lastIndexOf(':');
    		if (connectionUrl.length() <= portColon + 1) {
    			throw new IOException("No port specified.");
    		}
            int port;
            try {	
            	port = Integer.parseInt(connectionUrl.substring(1+portColon));
            } catch (Exception ex) {
            	throw new IOException(StringLookup.lookup(4225));
            }
            String name = connectionUrl.substring("stream://".length(), portColon);
            // A bind port of -1 falls back to an unbound socket even when a bind name was given.
            if (bindName != null && bindPort != -1) {
            	return new PlainSocket(name, port, bindName, bindPort, (byte) 0);
            } else {
            	return new PlainSocket(name, port, (byte) 0);
            }
        } else if (protocol.equals("http")) {
        	return new UrlConnectionWrapper(connectionUrl);            
        } else if (protocol.equals("socket")){
            int portColon = connectionUrl.lastIndexOf(':');
    		if (connectionUrl.length() <= portColon + 1) {
    			throw new IOException("No port specified.");
    		}
            int port;
            try {
            	port = Integer.parseInt(connectionUrl.substring(1+portColon));
            } catch (Exception ex) {
            	throw new IOException(StringLookup.lookup(4225));
            }
            String name = connectionUrl.substring("socket://".length(), portColon);
            if (bindName != null && bindPort != -1) {
            	return new SocketClient(name, port, bindName, bindPort);
            } else {
            	return new SocketClient(name, port);
            }
        } else if (protocol.equals("https")) {
        	return new UrlConnectionWrapper(connectionUrl);
        } else {
            throw new IOException("Unsupported protocol: "+connectionUrl);
        }
	}
}
