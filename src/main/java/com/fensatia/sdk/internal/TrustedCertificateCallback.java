/*
 * Connects through an esocket Connector, optionally built on the connector of a parent connection,
 * and exchanges Vector messages. open must run before readObject or writeObject, since it wraps
 * the streams those methods cast; each decoded message is turned into a call by the factory and
 * handed to process.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Vector;

import app.guard.StringLookup;

public class TrustedCertificateCallback extends InvalidQrCodeException {

	private final ProtocolType protocolType;
	    
    private final ApiKeyHolder apiKey;
    
    private final OfflineAuthHandler offlineAuth;

	private final TrustedCertificateCallback parent;
	
	private final InfoOsPrivilege factory;
	
	/**
	 * Read at connect time, so a change affects only later connections.
	 */
	public int bufferSize = 263;
	
	protected final String endpoint;

	public TrustedCertificateCallback(final TrustedCertificateCallback parent, 
                                    final String endpoint,
						            final InfoOsPrivilege factory, 
						            final ProtocolType protocolType, 
						            final ApiKeyHolder apiKey,
						            final OfflineAuthHandler offlineAuth) {
		this.parent = parent;
		this.factory = factory;
		this.endpoint = endpoint;
		this.protocolType = protocolType;
		this.apiKey = apiKey;
		this.offlineAuth = offlineAuth;
	}
	
	// Only esocket URLs are accepted; a parent connection must already hold its connector.
	@Override
	public final void connect(final String url) throws Exception {
		try {
			Connector connection = null;
			if (parent != null) {
				connection = (Connector)parent.stream;
				// A parent that has not connected yet holds no stream, so this connection cannot
				// be built on it.
				if (connection == null) {
					throw new IOException(StringLookup.get(2658));
				}
			}
		    int bufsize = bufferSize;
		    String endpoint_ = endpoint;
		    if (url == null) {
		    	throw new RuntimeException();
		    }
		    String scheme = url.substring(0, url.indexOf(':'));
		    if (scheme.equals("esocket")) {
		    	Connector entry = new Connector(apiKey, protocolType, offlineAuth, bufsize);
		    	Stream s = (Stream)entry.connect(connection, endpoint_, url);
		        stream = s;
		    }
		    else {
		    	throw new RuntimeException();
		    }
		} catch (Exception ex) {
			// Every failure is printed and then rethrown unchanged.
			ex.printStackTrace();
			throw ex;
		}
	}
	
	// A decoded Object[] holds the message to process and the value to return.
	@Override
	public Object readObject() throws Exception {
		Object result = Pair.NULL;
		// One leading byte is read and discarded before the vector is decoded.
		input.readByte();
		try {
			VectorInput vector = (VectorInput)input;
			Vector arguments = vector.toVector();
			Object call = factory.create(arguments);
			if (call instanceof Object[]) {
				Object[] pair = (Object[])call;
				process(pair[0]);
				result = pair[1];
			}
			else if (call instanceof Vector) {
				process(call);
			}
			return result;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
		
	@Override
	public final void writeNull() throws IOException {
		output.writeByte(0);		
	}
	
	@Override
	public final void writeObject(final Object o) throws IOException {
		VectorOutput vector = (VectorOutput)output;
		vector.write((Vector)o);
	}

	@Override
	public final void flushAndRelease() throws IOException {
		output.flush();
		// Output is flushed before release so pending bytes are written first.
		release();
	}
	
	@Override
	public void reset() throws Exception {
		Vector callback = new Vector();
		callback.addElement(Integer.valueOf(65281));
		process(callback);		
	}
	
	@Override
	public final void open(final String url) throws Exception {
		// The parent opens the raw streams first; only then can they be wrapped.
		super.open(url);
		input = new VectorInput(input);
		output = new VectorOutput(output);
	}
	
	public final Connector getConnector() {
		Stream stream_ = stream;
		Connector connection = (Connector)stream_;
		return connection;
	}
	
}
