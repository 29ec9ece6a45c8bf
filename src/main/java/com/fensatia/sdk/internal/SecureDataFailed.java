package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import app.guard.StringLookup;

public final class SecureDataFailed extends PacketStream implements Runnable  {

	protected SecureSession session;
	protected FieldReader reader;
	
	private final CertificateProvider keySource;
	private final RenewalListener verifier;
	
	public SecureDataFailed(
			final SecureSession session,
			final InputStream inputStream,
			CertificateProvider keySource,
			RenewalListener verifier) {
		this.session = session;
		this.reader = new FieldReader(inputStream);
		
		this.keySource = keySource;
		this.verifier = verifier;
	}
	
	@Override
	public final void close() throws IOException{
		try {
			session.shutdown();
		} finally {
			reader.close();
			super.close();
		}
		
	}
	
	@Override
	public final void run(){
	    while (true) {
	        try {
	            readCommand();
	        } catch (EOFException e) {
	            try {
	                this.close();
	            } catch (Exception ex) {}
	            break;
	        } catch (IOException e) {
	            // Stop reading on a read error
	            e.getMessage();
	            try {
	                this.close();
	            } catch (Exception ex) {}
	            break;
	        }
	    }
	}
	
	public final int readCommand() throws IOException{
		int flags;
		try {
			flags = reader.readByte();
		} catch (EOFException e) {
			throw e;
		} catch (IOException e) {
			throw new IOException("Failed to read flag byte. " + e.getMessage());
		}
		
		if ((flags & 1) <= 0) {
			throw new IOException("Unsupported flags; expected 1 instead of " + flags + ".");
		}
		
		int cmd = reader.readCommandCode(StringLookup.get(1101));

		switch (cmd) {
			case 205: {
				throw new IOException("Received unexpected ChalReqCmd from company.");
			}
			
			case 206: {
				if (reader.readFieldCount("ChalRespCmd, failed to read field count.") != 2) {
					throw new MalformedCommandException();
				}
				
				if (session == null) throw new IOException("ChalRespCmd, internal instance varaible eSocket is null.");
				
				KeyCertificate pubKey = keySource.userCertificate();
				if (!ByteArrays.sameBytes(reader.readBytesField("ChalRespCmd, failed to read user cerificate serial number."), pubKey.serialNumber())) {
					throw new IOException("ChalRespCmd, user certificate serial number mismatch.");
				}

				byte[] encryptedBytes = reader.readBytesField("ChalRespCmd, failed to read asymmetricly encrypted data.");
				FieldReader pr;
				try {
					pr = new FieldReader(new ByteArrayInputStream(pubKey.decrypt(encryptedBytes)));
				} catch (Exception ex) {
					throw new IOException("ChalRespCmd, asymmetric decryption failed. " + ex.getMessage());
				}
				
				if (pr.readFieldCount("ChalRespCmd, failed to read payload's field count.") != 4) {
					throw new MalformedCommandException();
				}
				
				session.context.clockOffset = pr.readLongField("ChalRespCmd, failed to read time stamp.") * 1000L - System.currentTimeMillis();
				byte[] companyResponse = pr.readBytesField("ChalRespCmd, failed to read company challenge response.");
				byte[] expectedResponse = session.clientChallenge;
				if (!ByteArrays.sameBytes(expectedResponse, companyResponse)) {
					throw new IOException("ChalRespCmd, server failed to answer challenge correctly.");
				}
				
				session.userChallenge = pr.readBytesField("ChalRespCmd, failed to read user's challenge.");
				
				// Key material for encrypting packets
				byte[] userNonce = session.userChallenge;
				byte[] companyNonce = session.clientChallenge;
				if (userNonce.length != companyNonce.length) throw new RuntimeException("Length of byte arrays differ.");
				
				byte[] outBa = new byte[userNonce.length];
				for (int i = 0; i < userNonce.length; i++) {
					outBa[i] = (byte)(userNonce[i] ^ companyNonce[i]);
				}
				
				session.context.receiveKey = new SymmetricKey(outBa);
				session.context.sendKey = new SymmetricKey(outBa);
				
				session.clientChallenge = null; // key material is not needed anymore
				
				session.context.initialPacket = pr.readBytesField("ChalRespCmd, failed to read initial client symmetric packet.");
				
				break;
			}
			
			case 217: {
				if (reader.readFieldCount("ResumeHelloCertCmd, failed to read field count.") != 3) {
					throw new MalformedCommandException();
				}

				if (reader.readShortField("ResumeHelloCertCmd, failed to read protocol version.") != session.protocolVersion) {
					throw new IOException("Unsupported version.");
				}
				
				session.context.sessionId = reader.readBytesField("ResumeHelloCertCmd, failed to read sessionId.");
				
				if (session == null) throw new IOException("ResumeHelloCertCmd, internal instance varaible eSocket is null.");
				try {
					byte[] certBa = reader.readBytesField("ResumeHelloCertCmd, failed to read company's certificate.");
					if (certBa.length == 0) throw new Exception("Company cert has null length.");
					
					session.companyCertificateBytes = certBa;
					session.companyCertificate = new KeyCertificate(new ByteArrayInputStream(certBa));
				} catch (Exception e) {
					throw new IOException("ResumeHelloCertCmd, failed to parse company's X.509 certificate. " + e.getMessage());
				}
				
				if(!session.companyCertificate.trusted) throw new IOException("ResumeHelloCertCmd, untrusted company certificate.");
				if(session.companyCertificate.type != 2) throw new IOException("ResumeHelloCertCmd, company certificate not marked as company certificate.");
				
				session.companyCertificateAccepted();
				break;
			}	
			
			case 209: {
				if (reader.readFieldCount("ErrorCmd, failed to read field count.") != 3) {
					throw new MalformedCommandException();
				}
				
				int errorLevel = reader.readByteField("ErrorCmd, failed to read error level.");
				int errorCode = reader.readShortField("ErrorCmd, failed to read error code.");
				String errorMsg = reader.readStringField("ErrorCmd, failed to read error message.");
				                                          
				// If errorLevel is fatal, throw an exception
				if (errorLevel == 0) throw new RemoteErrorException(errorCode, errorMsg);
				
				break;
			}
			
			case 210: {
				if(!session.secure) throw new IOException("Channel not secure");
				if (reader.readFieldCount("ControlCmd, failed to read field count.") != 2) {
					throw new MalformedCommandException();
				}
				
				byte [] messageBytes = reader.readBytesField("ControlCmd, failed to read forwarded control message.");
				
				FieldReader pr = new FieldReader(new ByteArrayInputStream(messageBytes));
				
				// Read out payload stuff
				if (pr.readFieldCount("ControlCmd, failed to read payload's field count.") != 7) throw new IOException("Illegal number of fields exception: " + pr.fieldCount());
				
				pr.readByteField("ControlCmd, failed to read payload's error level.");
				pr.readByteField("ControlCmd, failed to read payload's error type.");
				pr.readStringField("ControlCmd, failed to read payload's error message.");
				
				pr.readBytesField("ControlCmd, failed to read payload's company serial number.");
				pr.readBytesField("ControlCmd, failed to read payload's user serial number.");
				
				pr.readBytesField("ControlCmd, failed to read payload's user subject field.");
				
				// Select the digest for the algorithm identifier
				MessageHash dig = null;
				int digAlgId = pr.readByteField("ControlCmd, failed to read payload's algorithm identifier.");
				switch (digAlgId) {
					case 0: break;
					case 1: dig = new Sha1Hash(); break;
					case 2: dig = new Sha256Hash(); break;
					case 3: dig = new Sha512Hash(); break;
					default: throw new IOException("Unsupported hashing algorithm.");
				}

				if (dig != null) {
					byte[] digestBytes = new byte[dig.hashSize()];
					dig.update(messageBytes, 0, messageBytes.length);
					dig.finish(digestBytes, 0);
					
					messageBytes = digestBytes;
				}
		
				byte[] inSig = reader.readSignature();
				byte[] signature;
				if (session == null) throw new IOException("ControlCmd, internal instance varaible eSocket is null.");
				if (session.companyCertificate == null) throw new IOException("ControlCmd, company's user certificate is null.");
				
				try {
					signature = session.companyCertificate.decryptSignature(false, inSig);
				} catch (Exception e) {
					throw new IOException("ControlCmd, asymmetric decryption failed.");
				}
				
				byte[] sig;
				try {
					sig = (byte[])((Vector)new DerParser(new ByteArrayInputStream(signature)).parse(true)).elementAt(1);
				} catch (Exception e) {
					throw new IOException("ControlCmd, failed to parse decrypted signature. " + e.getMessage());
				}
				
				if (!ByteArrays.sameBytes(messageBytes, sig)) {
					throw new IOException("Control message signature fail.");
				}
				
				break;
			}
			
			case 226: {
				break;
			}
			
			case 227: {
				if (reader.readFieldCount("RenewCertCmd, failed to read field count.") != 2) {
					throw new MalformedCommandException();
				}
				
				byte [] messageBytes = reader.readBytesField("RenewCertCmd, failed to read forwarded cert renew  message.");
				
				FieldReader pr = new FieldReader(new ByteArrayInputStream(messageBytes));
				
				// Read out payload stuff
				if (pr.readFieldCount("RenewCertCmd, failed to read payload's field count.") != 7) throw new IOException("Illegal number of fields exception: " + pr.fieldCount());
				
				if (pr.readShortField("RenewCertCmd, failed to read protocol version.") != session.protocolVersion) {
					throw new UnsupportedVersionException("Unsupported version.");
				}
				
				pr.readLongField("RenewCertCmd, failed to read company timestamp.");
				
				KeyCertificate newCert;
				try {
					newCert = new KeyCertificate(new ByteArrayInputStream(pr.readBytesField("RenewCertCmd, failed to read company's certificate.")));
				} catch (Exception e) {
					throw new IOException("RenewCertCmd, failed to parse company's X.509 certificate. " + e.getMessage());
				}
				
				if(!newCert.trusted) throw new IOException("RenewCertCmd, untrusted company certificate.");
				if(newCert.type != 2) throw new IOException("RenewCertCmd, company certificate not marked as company certificate.");
				
				pr.readBytesField("RenewCertCmd, failed to user certificate.");
				pr.readShortField("RenewCertCmd, failed to new private key size.");
				pr.readShortField("RenewCertCmd, failed to new validity.");
				
				// Select the digest for the algorithm identifier
				MessageHash digg = null;
				int digAlgId = pr.readByteField("RenewCertCmd, failed to read payload's algorithm identifier.");
				switch (digAlgId) {
					case 0: break;
					case 1: digg = new Sha1Hash(); break;
					case 2: digg = new Sha256Hash(); break;
					case 3: digg = new Sha512Hash(); break;
					default: throw new IOException("Unsupported hashing algorithm.");
				}
				
				byte[] inSig = reader.readSignature();
				if (session == null) throw new IOException("RenewCertCmd, internal instance varaible eSocket is null.");
				KeyCertificate pubKey = newCert;
				if(pubKey == null) throw new IOException("RenewCertCmd, company's user certificate is null.");
				
				try {
					if (!pubKey.verify(digg, messageBytes, inSig)) throw new IOException("RenewCertCmd, signature failed.");
				} catch (Exception e) {
					throw new IOException("RenewCertCmd, signature failed: " + e.getMessage());
				}
				
				session.companyCertificate = newCert;
				session.companyCertificateAccepted();
				
				try {
					verifier.certificateRenewed(messageBytes, inSig);
				} catch(Exception ex){ /* Listener failures are ignored */ }
				
				break;
			}
			
			case 218:
			case 219:
			case 220:
			case 221:
			case 222:
			case 223:
			case 225: {
				
				if(cmd == 223) {
					if (reader.readFieldCount(
							"Failed to read field count. for command: " + String.valueOf(cmd)) != 3) {
						throw new MalformedCommandException();
					}
				}else if(cmd == 218 || cmd == 219 || cmd == 220 ||
						cmd == 221 || cmd == 222 || cmd == 225){
					if (reader.readFieldCount(
							"Failed to read field count for command: " + String.valueOf(cmd)) != 2) {
						throw new MalformedCommandException();
					}
				}else {
					throw new IOException("Failed to read field count. Unhandled command.");
				}
				
				byte [] iv = reader.readBytesField("Failed to read explicit iv");
				if(iv == null) throw new IOException("Symmetric initialization vector is null.");
				byte [] encryptedBytes = reader.readBytesField("Failed to read symmetrically encrypted data, command: " + String.valueOf(cmd));

				// Symmetric decryption of forwarded packet
				SymmetricKey k = session.context.receiveKey;
				if(k == null) throw new IOException("Symmetric key is null.");
				
				byte [] inputBytes = CipherFactory.create(session.protocolVersion, CipherMode.DECRYPT, k, iv).process(encryptedBytes, encryptedBytes.length);
				int inputBytesLen = inputBytes.length;
				
				if(session == null) throw new IOException("Command " + cmd + ", internal instance varaible eSocket is null.");
				
				switch(cmd){
					case 218: {
						byte[] expected = session.context.finishedMessage;
						if (!ByteArrays.samePrefix(expected, inputBytes, expected.length)) throw new IOException("Finished from server failed.");
						session.secure = true;
						break;
					}
					case 219: {
						if(!session.secure) throw new IOException("Channel not secure");
						push(inputBytes, inputBytesLen);
						break;
					}
					case 220: {
						throw new IOException("ExpIvConnReqCmd not implemented.");
					}
					case 221: {
						if(!session.secure) throw new IOException("Channel not secure");

						// Read out payload stuff
						FieldReader pr = new FieldReader(new ByteArrayInputStream(inputBytes, 0, inputBytesLen));
						if (pr.readFieldCount("ConnDataCmd, failed to read payload's field count.") != 2) {
							throw new MalformedCommandException();
						}
						int connId = pr.readShortField("ConnDataCmd, failed to read connection identifier.");
						
						byte [] forwBuf = pr.readBytesField("ConnDataCmd, failed to read forwarded buffer.");
						
						// Deliver payload data to client
						session.deliverData(connId, forwBuf);
						break;
					}
					case 222: {
						if(!session.secure) throw new IOException("Channel not secure");

						// Read out payload stuff
						FieldReader pr = new FieldReader(new ByteArrayInputStream(inputBytes, 0, inputBytesLen));
						if (pr.readFieldCount("ExpIvConnCloseCmd, failed to read payload's field count.") != 3) {
							throw new MalformedCommandException();
						}
						int connId = pr.readShortField("ExpIvConnCloseCmd, failed to read connection identifier.");
						pr.readByteField("ExpIvConnCloseCmd, failed to connection close result.");
						pr.readStringField("ExpIvConnCloseCmd, failed to connection close message.");
						
						// Deliver connection closed to client
						session.connectionClosed(connId);
						break;
					}
					case 223: {
						if(!session.secure) throw new IOException("Channel not secure");

						// Read out payload stuff
						DataInputStream pr = new FieldReader(new ByteArrayInputStream(inputBytes, 0, inputBytesLen));
						int connId;
						try {
							connId = pr.readUnsignedShort();
						} catch (IOException e) { throw new IOException("ConnData2Cmd, failed to read connection identifier. " + e.getMessage()); }
						
						// The forwarded buffer follows unencrypted in the outer packet
						byte [] forwBuf = reader.readBytesField("ExpIvConnUnEncDataCmd, failed to read forwarded buffer.");
						
						// Deliver payload data to client
						session.deliverData(connId, forwBuf);
						break;
					}
					case 225: {
						if(!session.secure) throw new IOException("Channel not secure");

						// Read out payload stuff
						FieldReader pr = new FieldReader(new ByteArrayInputStream(inputBytes, 0, inputBytesLen));
						if (pr.readFieldCount("ExpIvConnHttpRespCmd, failed to read payload's field count.") != 5) {
							throw new MalformedCommandException();
						}
						
						int connId = pr.readShortField("ConnDataCmd, failed to read connection identifier.");
						int statusCode = pr.readShortField("ExpIvConnHttpRespCmd, failed to read response code.");
						String statusMsg = pr.readStringField("ExpIvConnHttpRespCmd, failed to read response message.");
						
						// Read header
						if (pr.readByte() != 13) throw new IOException("ExpIvConnHttpRespCmd, expected array.");
						if (pr.readByte() != 11) throw new IOException("ExpIvConnHttpRespCmd, expected array of string.");
						
						int items;
						try {
							items = pr.readUnsignedShort();
						} catch (IOException e) { throw new IOException("ExpIvConnHttpRespCmd, expected array size."); }
						
						if (items % 2 != 0) throw new IOException("ExpIvConnHttpRespCmd, expected even number of strings.");
						items /= 2;
						
						String [] headerNames = new String[items];
						String [] headerValues = new String[items];
						for (int i = 0; i < items; i++) {
							headerNames[i] = pr.readUTF();
							headerValues[i] = pr.readUTF();
						}
						
						// Payload bytes
						byte [] forwBuf = pr.readBytesField("ExpIvConnHttpRespCmd, failed to read forwarded buffer.");
						
						// Deliver payload data and header to client
						session.deliverHttpResponse(
								connId, statusCode, statusMsg,
								headerNames, headerValues,
								forwBuf);
						
						break;
					}
					default: { 
						throw new IOException("Unhandled command, cmd = " + cmd); 
					}
				}
				break;
			}
			
			default: {
				return 0;
			}
		}
		
		return cmd;
	}
}
