/*
 * Reads and writes the ShapeStyle protobuf message. Fill and stroke are nested RGBAColor messages
 * (tags 1 and 2), line cap and join are enums (tags 4 and 5), and stroke width, miter limit and
 * three dash values are floats (tags 3 and 6 to 9). decode hands the nested colours to RGBAColor's
 * adapter and gathers results in a Builder. encode and encodedSize walk the same fields in tag
 * order and must agree, and redact strips unknown fields here and inside the colours.
 */
package com.opensource.svgaplayer.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class ShapeStyleAdapter extends ProtoAdapter {
   public ShapeStyleAdapter(FieldEncoding fieldEncoding, Class type) {
      super(fieldEncoding, type);
   }

   @Override
   public Object decode(ProtoReader reader) throws IOException {
      // The builder only holds values while reading. Its fields go straight to the ShapeStyle
      // constructor at the end, and buildUnknownFields supplies the bytes collected through
      // addUnknownField.
      ShapeEntity.ShapeStyle.Builder builder = new ShapeEntity.ShapeStyle.Builder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         if(tag == -1) {
            reader.endMessage(token);
            return new ShapeEntity.ShapeStyle(builder.fill, builder.stroke, builder.strokeWidth, builder.lineCap,
                  builder.lineJoin, builder.miterLimit, builder.lineDashI, builder.lineDashII, builder.lineDashIII,
                  builder.buildUnknownFields());
         }

         switch(tag) {
         case 1:
            // The nested colour's fields are read by RGBAColor's own adapter, which also keeps
            // that colour's unknown fields.
            builder.fill = (ShapeEntity.ShapeStyle.RGBAColor)ShapeEntity.ShapeStyle.RGBAColor.ADAPTER.decode(reader);
            break;
         case 2:
            builder.stroke = (ShapeEntity.ShapeStyle.RGBAColor)ShapeEntity.ShapeStyle.RGBAColor.ADAPTER.decode(reader);
            break;
         case 3:
            builder.strokeWidth = (Float)ProtoAdapter.FLOAT.decode(reader);
            break;
         case 4:
            try {
               builder.lineCap = (ShapeEntity.ShapeStyle.LineCap)ShapeEntity.ShapeStyle.LineCap.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               // unknown enum values are kept as unknown fields
               builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
            }
            break;
         case 5:
            try {
               builder.lineJoin = (ShapeEntity.ShapeStyle.LineJoin)ShapeEntity.ShapeStyle.LineJoin.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               // As with lineCap, the unrecognised number is stored under tag 5 as a VARINT, so it
               // survives a decode then encode round trip. On encode it is written after all known
               // fields rather than in tag order.
               builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
            }
            break;
         case 6:
            builder.miterLimit = (Float)ProtoAdapter.FLOAT.decode(reader);
            break;
         case 7:
            builder.lineDashI = (Float)ProtoAdapter.FLOAT.decode(reader);
            break;
         case 8:
            builder.lineDashII = (Float)ProtoAdapter.FLOAT.decode(reader);
            break;
         case 9:
            builder.lineDashIII = (Float)ProtoAdapter.FLOAT.decode(reader);
            break;
         default:
            // Any other tag is read with the raw adapter for its wire type and stored unchanged,
            // so unknown fields survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
         }
      }
   }

   @Override
   public void encode(ProtoWriter writer, Object value) throws IOException {
      // Fields are written only when non-null, in ascending tag order, and the unknown-field bytes
      // always come last.
      ShapeEntity.ShapeStyle style = (ShapeEntity.ShapeStyle)value;
      if(style.fill != null) {
         ShapeEntity.ShapeStyle.RGBAColor.ADAPTER.encodeWithTag(writer, 1, style.fill);
      }

      if(style.stroke != null) {
         ShapeEntity.ShapeStyle.RGBAColor.ADAPTER.encodeWithTag(writer, 2, style.stroke);
      }

      if(style.strokeWidth != null) {
         ProtoAdapter.FLOAT.encodeWithTag(writer, 3, style.strokeWidth);
      }

      if(style.lineCap != null) {
         ShapeEntity.ShapeStyle.LineCap.ADAPTER.encodeWithTag(writer, 4, style.lineCap);
      }

      if(style.lineJoin != null) {
         ShapeEntity.ShapeStyle.LineJoin.ADAPTER.encodeWithTag(writer, 5, style.lineJoin);
      }

      if(style.miterLimit != null) {
         ProtoAdapter.FLOAT.encodeWithTag(writer, 6, style.miterLimit);
      }

      if(style.lineDashI != null) {
         ProtoAdapter.FLOAT.encodeWithTag(writer, 7, style.lineDashI);
      }

      if(style.lineDashII != null) {
         ProtoAdapter.FLOAT.encodeWithTag(writer, 8, style.lineDashII);
      }

      if(style.lineDashIII != null) {
         ProtoAdapter.FLOAT.encodeWithTag(writer, 9, style.lineDashIII);
      }

      writer.writeBytes(style.unknownFields());
   }

   @Override
   public int encodedSize(Object value) {
      ShapeEntity.ShapeStyle style = (ShapeEntity.ShapeStyle)value;
      int size;
      if(style.fill != null) {
         // A nested colour costs its key, a length prefix and its body. A fill holding only r has
         // a 5-byte body, so it adds 1 + 1 + 5 = 7 bytes.
         size = ShapeEntity.ShapeStyle.RGBAColor.ADAPTER.encodedSizeWithTag(1, style.fill);
      } else {
         size = 0;
      }

      if(style.stroke != null) {
         size += ShapeEntity.ShapeStyle.RGBAColor.ADAPTER.encodedSizeWithTag(2, style.stroke);
      }

      if(style.strokeWidth != null) {
         // Each float field adds a one-byte key and four bytes, so a style with strokeWidth alone
         // measures 5.
         size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, style.strokeWidth);
      }

      if(style.lineCap != null) {
         size += ShapeEntity.ShapeStyle.LineCap.ADAPTER.encodedSizeWithTag(4, style.lineCap);
      }

      if(style.lineJoin != null) {
         size += ShapeEntity.ShapeStyle.LineJoin.ADAPTER.encodedSizeWithTag(5, style.lineJoin);
      }

      if(style.miterLimit != null) {
         size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, style.miterLimit);
      }

      if(style.lineDashI != null) {
         size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, style.lineDashI);
      }

      if(style.lineDashII != null) {
         size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, style.lineDashII);
      }

      if(style.lineDashIII != null) {
         size += ProtoAdapter.FLOAT.encodedSizeWithTag(9, style.lineDashIII);
      }

      // The unknown bytes are counted as stored, matching the verbatim writeBytes in encode.
      return size + style.unknownFields().size();
   }

   /** The colours are redacted through their own adapter, and the unknown fields are dropped. */
   @Override
   public Object redact(Object value) {
      ShapeEntity.ShapeStyle.Builder builder = ((ShapeEntity.ShapeStyle)value).newBuilder();
      // An absent colour stays null, so redact is only called on a present one.
      if(builder.fill != null) {
         builder.fill = ShapeEntity.ShapeStyle.RGBAColor.ADAPTER.redact(builder.fill);
      }

      if(builder.stroke != null) {
         builder.stroke = ShapeEntity.ShapeStyle.RGBAColor.ADAPTER.redact(builder.stroke);
      }

      return builder.clearUnknownFields().build();
   }
}
