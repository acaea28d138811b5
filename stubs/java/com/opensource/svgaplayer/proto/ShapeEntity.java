// Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: the part of
// its protobuf model that the app's own Wire adapters (RGBAColorAdapter, ShapeStyleAdapter) read
// and write, a shape's style. The messages' own adapters are Wire's, made from the field tags.
package com.opensource.svgaplayer.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import okio.ByteString;

public final class ShapeEntity {
    private ShapeEntity() {
    }

    /**
     * Unlike a Wire-generated message, this class does not override equals or hashCode, so two
     * styles with the same fields compare unequal and hash apart; the same holds for RGBAColor.
     */
    public static final class ShapeStyle extends Message<ShapeStyle, ShapeStyle.Builder> {
        public static final ProtoAdapter<ShapeStyle> ADAPTER = ProtoAdapter.newMessageAdapter(ShapeStyle.class);

        @WireField(tag = 1, adapter = "com.opensource.svgaplayer.proto.ShapeEntity$ShapeStyle$RGBAColor#ADAPTER")
        public final RGBAColor fill;
        @WireField(tag = 2, adapter = "com.opensource.svgaplayer.proto.ShapeEntity$ShapeStyle$RGBAColor#ADAPTER")
        public final RGBAColor stroke;
        @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        public final Float strokeWidth;
        @WireField(tag = 4, adapter = "com.opensource.svgaplayer.proto.ShapeEntity$ShapeStyle$LineCap#ADAPTER")
        public final LineCap lineCap;
        @WireField(tag = 5, adapter = "com.opensource.svgaplayer.proto.ShapeEntity$ShapeStyle$LineJoin#ADAPTER")
        public final LineJoin lineJoin;
        @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        public final Float miterLimit;
        @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        public final Float lineDashI;
        @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        public final Float lineDashII;
        @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        public final Float lineDashIII;

        /**
         * Wire's generated class also has a constructor without unknownFields, which passes
         * ByteString.EMPTY; this stub, like its RGBAColor, has only the one taking them.
         */
        public ShapeStyle(RGBAColor fill, RGBAColor stroke, Float strokeWidth, LineCap lineCap, LineJoin lineJoin,
                          Float miterLimit, Float lineDashI, Float lineDashII, Float lineDashIII, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.fill = fill;
            this.stroke = stroke;
            this.strokeWidth = strokeWidth;
            this.lineCap = lineCap;
            this.lineJoin = lineJoin;
            this.miterLimit = miterLimit;
            this.lineDashI = lineDashI;
            this.lineDashII = lineDashII;
            this.lineDashIII = lineDashIII;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.fill = fill;
            builder.stroke = stroke;
            builder.strokeWidth = strokeWidth;
            builder.lineCap = lineCap;
            builder.lineJoin = lineJoin;
            builder.miterLimit = miterLimit;
            builder.lineDashI = lineDashI;
            builder.lineDashII = lineDashII;
            builder.lineDashIII = lineDashIII;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Wire's generated builder also has a fluent setter for each field that returns the
         * builder; this stub's builders, here and in RGBAColor, offer only the public fields.
         */
        public static final class Builder extends Message.Builder<ShapeStyle, Builder> {
            public RGBAColor fill;
            public RGBAColor stroke;
            public Float strokeWidth;
            public LineCap lineCap;
            public LineJoin lineJoin;
            public Float miterLimit;
            public Float lineDashI;
            public Float lineDashII;
            public Float lineDashIII;

            @Override
            public ShapeStyle build() {
                return new ShapeStyle(fill, stroke, strokeWidth, lineCap, lineJoin, miterLimit, lineDashI, lineDashII,
                        lineDashIII, buildUnknownFields());
            }
        }

        public static final class RGBAColor extends Message<RGBAColor, RGBAColor.Builder> {
            public static final ProtoAdapter<RGBAColor> ADAPTER = ProtoAdapter.newMessageAdapter(RGBAColor.class);

            @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
            public final Float r;
            @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
            public final Float g;
            @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
            public final Float b;
            @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
            public final Float a;

            public RGBAColor(Float r, Float g, Float b, Float a, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.r = r;
                this.g = g;
                this.b = b;
                this.a = a;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.r = r;
                builder.g = g;
                builder.b = b;
                builder.a = a;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<RGBAColor, Builder> {
                public Float r;
                public Float g;
                public Float b;
                public Float a;

                @Override
                public RGBAColor build() {
                    return new RGBAColor(r, g, b, a, buildUnknownFields());
                }
            }
        }

        public enum LineCap implements WireEnum {
            LineCap_BUTT(0), LineCap_ROUND(1), LineCap_SQUARE(2);

            public static final ProtoAdapter<LineCap> ADAPTER = ProtoAdapter.newEnumAdapter(LineCap.class);
            private final int value;

            LineCap(int value) {
                this.value = value;
            }

            /** The constant of [value], or null for one this version does not know. */
            public static LineCap fromValue(int value) {
                for (LineCap constant : values()) {
                    if (constant.value == value) return constant;
                }
                return null;
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        public enum LineJoin implements WireEnum {
            LineJoin_MITER(0), LineJoin_ROUND(1), LineJoin_BEVEL(2);

            public static final ProtoAdapter<LineJoin> ADAPTER = ProtoAdapter.newEnumAdapter(LineJoin.class);
            private final int value;

            LineJoin(int value) {
                this.value = value;
            }

            /** The constant of [value], or null for one this version does not know. */
            public static LineJoin fromValue(int value) {
                for (LineJoin constant : values()) {
                    if (constant.value == value) return constant;
                }
                return null;
            }

            @Override
            public int getValue() {
                return value;
            }
        }
    }
}
