/*
 * Buffers written bytes as a ByteArrayOutputStream and sends framed messages through a
 * PacketWriter over the given stream. Every message goes through send, which writes byte 1 and the
 * command, then a body chosen by command. 205 is a hello carrying the certificate and an
 * asymmetrically encrypted timestamp, client key and nonce. 217 is a plain header with version,
 * client id and nonce. 218 to 224 carry a symmetric-encrypted body under a fresh random IV. The
 * helper methods build their payload with a local PacketWriter, then pass the bytes to send. All
 * sending methods and flush are synchronized on this stream.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import app.guard.StringLookup;

public final class SecureOutputStream
  extends ByteArrayOutputStream
{
  /**
   * Shared protocol state: read for version, ids and the symmetric key; command 205 replaces its
   * client key and session nonce, and 218 clears pendingData.
   */
  protected final ProtocolSession session;
  protected final PacketWriter writer;
  private final NonceSource nonceSource;

  /*
   * CONSTRUCTOR
   */
  public SecureOutputStream(ProtocolSession session,
                            OutputStream outputStream,
                            NonceSource nonceSource)
  {
    this.session = session;
    // The only writer that reaches the output stream; payload writers in the helper methods target
    // in-memory buffers instead.
    this.writer = new PacketWriter(outputStream);
    this.nonceSource = nonceSource;
  }

  /*
   * PUBLIC
   */
  @Override
  public final void close()
    throws IOException
  {
    // The finally closes the writer and the buffer even when session.release throws.
    try
    {
      session.release();
    }
    finally
    {
      writer.close();
      super.close();
    }
  }
  
  @Override  
  public final synchronized void flush()
    throws IOException
  {
    // sends the buffered data encrypted
    send(219, null, null);
    // Resetting count drops the bytes just sent so the next flush carries only new writes; buf
    // itself is reused.
    count = 0;
  }

  public final synchronized int sendServiceRequest(Service service,
                                                   String relativeURI,
                                                   int referant,
                                                   Hashtable keyFilter,
                                                   byte[] extra)
    throws IOException
  {
    // Payload: tag 5, service id, URI, referant, two fixed bytes, then twice the filter size (a
    // key and a value per entry, so 3 entries write 6), each pair and the extra bytes, all
    // encrypted as command 224.
    int id=session.getServiceId(service);
    ByteArrayOutputStream byteOutputStream=new ByteArrayOutputStream();
    PacketWriter writer=new PacketWriter(byteOutputStream);
            
    writer.writeTag(5);
    writer.writeId(id);
    writer.writeString(relativeURI);
    writer.writeIndex(referant);
    writer.writeByte(13);
    writer.writeByte(11);
    writer.writeShort(keyFilter.size()*2);

    Enumeration fields=keyFilter.keys();

    while(fields.hasMoreElements())
    {
      String field=(String)fields.nextElement();
      
      writer.writeUTF(field);
      
      String fieldValue=(String)keyFilter.get(field);
      
      // A null or empty value is replaced by a StringLookup string, so every key still has a value
      // and the count written above stays correct.
      if(fieldValue==null||fieldValue.length()==0)
        writer.writeUTF(StringLookup.get(3653));
      else
        writer.writeUTF(fieldValue);
    }

    writer.writeBytes(extra);
    writer.flush();

    send(224,byteOutputStream.toByteArray(),null);
    
    return id;
  }

  public final synchronized void sendString(int id,String value)
    throws IOException
  {
    ByteArrayOutputStream byteOutputStream=new ByteArrayOutputStream();
    PacketWriter writer=new PacketWriter(byteOutputStream);

    // Payload: tag 3, id, index 0, then the string; sent encrypted as command 222.
    writer.writeTag(3);
    writer.writeId(id);
    writer.writeIndex(0);
    writer.writeString(value);
    writer.flush();

    send(222,byteOutputStream.toByteArray(),null);
  }

  public final synchronized void send(int command,
                                      byte[] outgoingTransmission,
                                      byte[] transmission2)
    throws IOException
  {
    writer.writeByte(1);
    writer.writeCommand(command);

    switch(command)
    {
      // initial hello, encrypted with the company's certificate
      case 205:
        writer.writeTag(2);
        
        if(session==null)throw new IOException("Internal instance varaible eSocket is null.");  
        
        UserCertificate userCertificate=session.userCertificate;
        
        if(userCertificate==null)throw new IOException("Company's user cert is null.");  
          
        writer.writeBytes(userCertificate.getEncoded());
         
        ByteArrayOutputStream toEncryptBuffer=new ByteArrayOutputStream();
        PacketWriter toEncryptWriter=new PacketWriter(toEncryptBuffer);
        
        toEncryptWriter.writeTag(3);
        // Seconds since the epoch, cast to int.
        toEncryptWriter.writeTimestamp((int)(new Date().getTime()/1000L));
        // A new client key and a 16-byte nonce are made for each hello and stored on the session,
        // replacing earlier values.
        session.clientKey=RandomSource.randomKey();
        toEncryptWriter.writeBytes(session.clientKey);
        session.auth.sessionNonce=RandomSource.randomNonce(16);
        toEncryptWriter.writeBytes(session.auth.sessionNonce);
        toEncryptWriter.flush();

        try
        {
          // Any failure during certificate encryption becomes an IOException carrying the cause's
          // message.
          byte[] asymetricCipherOutput=session.userCertificate.encrypt(true,toEncryptBuffer.toByteArray());

          writer.writeBytes(asymetricCipherOutput);
        }
        catch(Exception e)
        {
          throw new IOException("Asymmetric encryption with company's certificated failed. "+e.getMessage());
        }
        
        toEncryptBuffer.reset();
        toEncryptWriter.close();
  
        break;

      case 217:
        writer.writeTag(3);
        writer.writeId(session.version);
        writer.writeString(session.clientId);

        byte[] nonce=nonceSource.getNonce();

        // A null or empty nonce stops the send with an unchecked exception before any nonce bytes
        // are written.
        if(nonce==null||nonce.length==0)throw new RuntimeException();

        writer.writeBytes(nonce);
        break;

      case 218:
      case 219:
      case 220:
      case 221:
      case 222:
      case 223:
      case 224:
        // stopPosition is how many leading bytes of outgoingTransmission get encrypted; only 219
        // may use part of an array, since buf can be longer than count.
        int stopPosition;
        
        switch(command)
        {
          case 218:
            if(session==null)throw new IOException("Internal instance varaible eSocket is null.");  
            
            // 218 ignores the caller's array and encrypts session.auth.text instead.
            outgoingTransmission=session.auth.text;
            
            if(outgoingTransmission==null)throw new IOException("Initial client symmetric packet is null.");
            
            session.pendingData=null;
            stopPosition=outgoingTransmission.length;

            break;
        
          case 219:
            // 219 encrypts the inherited buffer up to count, which is whatever was written since
            // the last flush.
            outgoingTransmission=buf;
            stopPosition=count;
            break;
        
          case 220:
          case 221:
          case 222:
          case 223:
          case 224:
            if(outgoingTransmission==null)throw new IOException("Buffer to forward is null.");
            stopPosition=outgoingTransmission.length;
            break;
        
          default:
            throw new IOException("Unhandled command.");
        }
      
        // IV length depends on the protocol version
        byte[] randomnicity=RandomSource.randomBytes(session.version>=263?12:16);
        byte[] result=null;
        SymmetricKey symmetricKey=session.auth.symmetricKey;

        if(symmetricKey==null)throw new IOException("Symmetric key is null.");
  
        // A fresh IV is drawn for every message and written in clear ahead of the ciphertext.
        result=CipherFactory.create(session.version,CipherMode.ENCRYPT,symmetricKey,randomnicity).process(outgoingTransmission,stopPosition);

        switch(command)
        {
          case 218:
          case 219:
          case 220:
          case 221:
          case 222:
          case 224:
            writer.writeTag(2);
            writer.writeBytes(randomnicity);
            writer.writeBytes(result);
            break;
          
          // 223 uses tag 3 and appends transmission2 unencrypted after the ciphertext; sendPacket
          // passes its raw buffer here.
          case 223:
            writer.writeTag(3);
            writer.writeBytes(randomnicity);
            writer.writeBytes(result);
            writer.writeBytes(transmission2);
            
            break;
	      
          default:
            throw new IOException("Unhandled command.");
        }
        
        break;

      default:
        break;
    }
    
    // Each call ends with one flush; an unlisted command reaches it having written only byte 1 and
    // the command.
    writer.flush();
  }

  public final synchronized void sendPacket(boolean stag,int outgoingChannelId,byte[] buffer)
    throws IOException
  {
    ByteArrayOutputStream netplexBuffer=new ByteArrayOutputStream();
    PacketWriter netplexWriter=new PacketWriter(netplexBuffer);
    
    // With stag the payload is tag 2, channel id and buffer, all encrypted as 221. Without it only
    // the channel id, as a short, is encrypted and the buffer follows in clear as 223.
    if(stag)
      netplexWriter.writeTag(2);
    
    if(stag)
    {
      netplexWriter.writeId(outgoingChannelId);
      netplexWriter.writeBytes(buffer);
    }
    else
      netplexWriter.writeShort(outgoingChannelId);
    
    netplexWriter.flush();
    
    if(stag)
      send(221,netplexBuffer.toByteArray(),null);
    else
      send(223,netplexBuffer.toByteArray(),buffer);
  }
  
  public final synchronized int sendRegistryFieldUpdate(Registration registration,int field,String relativeURI,int referant,byte[] content)
    throws IOException
  {
    // Payload: tag 5, registration id, field index, URI, referant and content, sent encrypted as
    // command 220; returns the registration id.
    int id=session.getRegistrationId(registration);
    ByteArrayOutputStream byteOutputStream=new ByteArrayOutputStream();
    PacketWriter writer=new PacketWriter(byteOutputStream);
          
    writer.writeTag(5);
    writer.writeId(id);
    writer.writeIndex(field);
    writer.writeString(relativeURI);
    writer.writeId(referant);
    writer.writeBytes(content);
    writer.flush();
      
    send(220,byteOutputStream.toByteArray(),null);
    
    return id;
  }
}
