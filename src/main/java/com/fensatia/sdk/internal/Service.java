package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

import app.guard.StringLookup;

public final class Service implements RequestChannel {
	protected SecureSession session;
	protected Service peer;
	protected ServiceLock serviceLock;
	protected int state;
	
	protected String target;
	protected int mode;
	protected Hashtable<String,String> headers;
	protected OutputStream output;
	protected InputStream input = null;
	
	protected String[] headerValues;
	protected String[] headerNames;
	protected int statusCode;
	protected String statusText;
	
	protected final Object monitor = new Object();
	
	public Service () throws IOException {
		mode = 1;
		headers = new Hashtable<String, String>();
		headerValues = new String[0];
		headerNames = new String[0];
		peer = null;
		serviceLock = null;
		
		resetStreams();
	}
	
	private void resetStreams () throws IOException {
		state = -1;
		output = new OutputBuffer();
		
		// Close and detach any pending response stream.
		synchronized (monitor) {
			InputStream i = input;
			if (i != null) {
				try {
					i.close();
				} catch (Exception e) {
					// Ignored; the stream is being discarded
				}
				input = null;
			}
			monitor.notify(); // Wake up any reader waiting for a response
		}
	}
	
	/**
	 * Releases the server connection and resets the streams.
	 */
	@Override
	public final void close () throws IOException{
		if(state != -1){
			session.releaseConnection(state);
			resetStreams();
		}
	}
	
	public final void deliver(int statusCode, String statusText, String[] headerNames, String[] headerValues, byte[] buf) throws IOException {
		this.statusCode = statusCode;
		this.statusText = statusText;
		this.headerNames = headerNames;
		this.headerValues = headerValues;
		
		synchronized (monitor) {
			input = new ByteArrayInputStream(buf);
			monitor.notify();
		}
	}

	@Override
	public final InputStream openInputStream() throws IOException {
		if (state == -1) {
			// Flush our request packet
			output.flush();
		
			// Wait for response
			synchronized (monitor) {
				if (input == null) {
					try {
						monitor.wait();
					} catch(Exception e) { }
				}
			}
		}
		return input;
	}
	
	@Override
	public final DataInputStream openDataInputStream() throws IOException {
		return new DataInputStream(openInputStream());
	}

	@Override
	public final OutputStream openOutputStream() throws IOException {
		return output;
	}
	
	@Override
	public final DataOutputStream openDataOutputStream() throws IOException {
		return new DataOutputStream(openOutputStream());
	}
	
	public final class OutputBuffer extends ByteArrayOutputStream {
		@Override
		public final void flush() throws IOException {
			if (state != -1) throw new IOException(StringLookup.get(1456));
			super.flush();
			state = session.transport.sendRequest(peer, target, mode, headers, toByteArray());
		}
	}
}
