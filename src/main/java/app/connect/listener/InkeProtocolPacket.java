/*
 * Mutable holder for one protocol frame: a header of fixed-width unsigned fields, a raw body, the
 * header bytes and two text forms, plus toString for logging. Callers set the public fields
 * directly, and the constructor only replaces nulls with empty defaults.
 */
package app.connect.listener;

import com.calnonia.conn.core.uint.UInt16;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import protocol.FrameFlags;
import protocol.ProtocolVersion;
import protocol.PushConstants;
import unsigned.UInt32;
import unsigned.UInt8;

public final class InkeProtocolPacket {
   public static final Charset CHARSET = StandardCharsets.UTF_8;
   public static final byte[] EMPTY_BYTES = new byte[0];
   public UInt8 mark = FrameFlags.DEFAULT;
   public UInt16 version = ProtocolVersion.DEFAULT;
   public UInt8 basic = PushConstants.DEFAULT;
   /**
    * cmd, seq, uid and session stay null until a caller sets them, and toString then prints them
    * as null.
    */
   public UInt16 cmd = null;
   public UInt16 seq = null;
   public UInt32 uid = null;
   public UInt32 session = null;
   public UInt16 rescode = UInt16.fromInt(0);
   public UInt16 bodyLength = UInt16.fromInt(0);
   public byte[] body;
   public UInt32 headLen;
   public byte[] headerBytes;
   public String text;
   public String headerInJson;

   /**
    * Body and header bytes start as the shared zero-length array, headLen as zero and both strings
    * as empty, so a new packet has no null payload fields.
    */
   public InkeProtocolPacket() {
      this.body = EMPTY_BYTES;
      this.headLen = UInt32.valueOf(0L);
      this.headerBytes = EMPTY_BYTES;
      this.text = "";
      this.headerInJson = "";
   }

   @Override
   public final String toString() {
      return new StringBuilder("InkeProtocol{mark=").append(this.mark).append(", version=").append(this.version)
            .append(", basic=").append(this.basic).append(", cmd=").append(this.cmd).append(", seq=").append(this.seq)
            .append(", uid=").append(this.uid).append(", session=").append(this.session).append(", rescode=")
            .append(this.rescode).append(", bodyLength=").append(this.bodyLength).append(", headLen=")
            .append(this.headLen).append(", text='").append(this.text).append("', headerInJson='")
            .append(this.headerInJson).append("'}").toString();
   }
}
