/*
 * Reads and writes the RGBAColor protobuf message and keeps any unrecognised fields as raw bytes.
 * The message has four optional float channels under tags 1 to 4. decode walks the tags of one
 * message to build a colour, and encode writes each non-null channel in tag order followed by the
 * kept bytes. encodedSize adds up the same pieces, so it must stay in step with encode. redact
 * returns a copy without the kept bytes.
 */
package com.opensource.svgaplayer.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

public final class RGBAColorAdapter extends ProtoAdapter {
   public RGBAColorAdapter(FieldEncoding fieldEncoding, Class type) {
      super(fieldEncoding, type);
   }

   @Override
   public Object decode(ProtoReader reader) throws IOException {
      // Stays EMPTY unless a tag outside 1 to 4 turns up, so a message of known fields only ends
      // with no unknown bytes.
      ByteString unknownFields = ByteString.EMPTY;
      long token = reader.beginMessage();
      // Each channel stays null until its tag is read, so an absent channel reaches the RGBAColor
      // as null rather than zero.
      Float r = null;
      Buffer unknownFieldsBuffer = null;
      ProtoWriter unknownFieldsWriter = null;
      Float g = null;
      Float b = null;
      Float a = null;

      while(true) {
         int tag = reader.nextTag();
         // -1 marks the end of this message, and endMessage must get the token from beginMessage
         // before returning.
         if(tag == -1) {
            reader.endMessage(token);
            if(unknownFieldsBuffer != null) {
               unknownFields = unknownFieldsBuffer.readByteString(unknownFieldsBuffer.size());
            }

            return new ShapeEntity.ShapeStyle.RGBAColor(r, g, b, a, unknownFields);
         }

         switch(tag) {
         // A repeated tag overwrites the earlier value, so the last r on the wire wins.
         case 1:
            r = (Float)ProtoAdapter.FLOAT.decode(reader);
            break;
         case 2:
            g = (Float)ProtoAdapter.FLOAT.decode(reader);
            break;
         case 3:
            b = (Float)ProtoAdapter.FLOAT.decode(reader);
            break;
         case 4:
            a = (Float)ProtoAdapter.FLOAT.decode(reader);
            break;
         default:
            // The wire type of the unknown field picks the raw adapter, so its value can be read
            // past and written back without knowing what it means.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // unknown fields are re-encoded into a buffer on first use
            if(unknownFieldsBuffer == null) {
               unknownFieldsBuffer = new Buffer();
               unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
               try {
                  unknownFieldsWriter.writeBytes(unknownFields);
               } catch (IOException e) {
                  throw new AssertionError();
               }

               unknownFields = ByteString.EMPTY;
            }

            try {
               ((ProtoAdapter<Object>) fieldEncoding.rawProtoAdapter()).encodeWithTag(unknownFieldsWriter, tag, value);
            } catch (IOException e) {
               throw new AssertionError();
            }
         }
      }
   }

   @Override
   public void encode(ProtoWriter writer, Object value) throws IOException {
      ShapeEntity.ShapeStyle.RGBAColor color = (ShapeEntity.ShapeStyle.RGBAColor)value;
      if(color.r != null) {
         ProtoAdapter.FLOAT.encodeWithTag(writer, 1, color.r);
      }

      if(color.g != null) {
         ProtoAdapter.FLOAT.encodeWithTag(writer, 2, color.g);
      }

      if(color.b != null) {
         ProtoAdapter.FLOAT.encodeWithTag(writer, 3, color.b);
      }

      if(color.a != null) {
         ProtoAdapter.FLOAT.encodeWithTag(writer, 4, color.a);
      }

      writer.writeBytes(color.unknownFields());
   }

   @Override
   public int encodedSize(Object value) {
      ShapeEntity.ShapeStyle.RGBAColor color = (ShapeEntity.ShapeStyle.RGBAColor)value;
      int size;
      if(color.r != null) {
         // Each present channel costs a one-byte key plus four fixed bytes, so a colour with all
         // four channels and no unknown fields measures 20 bytes.
         size = ProtoAdapter.FLOAT.encodedSizeWithTag(1, color.r);
      } else {
         size = 0;
      }

      if(color.g != null) {
         size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, color.g);
      }

      if(color.b != null) {
         size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, color.b);
      }

      if(color.a != null) {
         size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, color.a);
      }

      return size + color.unknownFields().size();
   }

   /** No field of RGBAColor is redacted; only the unknown fields are dropped. */
   @Override
   public Object redact(Object value) {
      return ((ShapeEntity.ShapeStyle.RGBAColor)value).newBuilder().clearUnknownFields().build();
   }
}
