/*
 * Encodes objects into the protobuf wire format on an OutputStream. Each write reads the field's
 * tag from its ProtoField config and emits a varint key of tag << 3 plus a wire type, then the
 * payload; encodeValue picks the payload form from the value's runtime type. Nested messages go
 * through encodeNested, which swaps out for a byte-counting stream to learn the length, restores
 * it, and serializes again. The out field is therefore shared state across nested calls, and the
 * single valueWriter is reused for every value-encoder call.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoWriter implements AdapterWriter {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   public static final ProtoField KEY_FIELD;
   public static final ProtoField VALUE_FIELD;
   public static final MapEntrySerializer MAP_ENTRY_WRITER;
   /**
    * Reused for every valueEncoders call; encodeValue resets its encoded flag and sets field and
    * skipDefault before each use.
    */
   public final NestedValueWriter valueWriter = new NestedValueWriter(this, 4);
   public OutputStream out;
   /**
    * Looked up by the value's exact class, so a subclass instance does not match its parent's
    * entry.
    */
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;
   /**
    * Used for any non-null value that matches no earlier branch of encodeValue, written as a
    * nested message.
    */
   public final ObjectSerializer fallbackEncoder;

   static {
      // KEY_FIELD and VALUE_FIELD get tags 1 and 2, the key and value fields of a protobuf map
      // entry.
      HashMap keyProperties = TypeRegistryB.annotationMap(ReflectedTypeB.class, new SizeHintB(1));
      KEY_FIELD = new ProtoField("key", MapViews.readOnly(keyProperties));
      HashMap valueProperties = TypeRegistryB.annotationMap(ReflectedTypeB.class, new SizeHintB(2));
      VALUE_FIELD = new ProtoField("value", MapViews.readOnly(valueProperties));
      MAP_ENTRY_WRITER = new MapEntrySerializer(6);
   }

   public ProtoWriter(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders, ObjectSerializer fallbackEncoder) {
      this.out = out;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   /**
    * The config must be a SizeHintB or the cast fails; a field with no config throws
    * EncodingFailure.
    */
   public static int fieldNumber(ProtoField field) {
      ReflectedTypeB config = (ReflectedTypeB)field.getProperty(ReflectedTypeB.class);
      if(config == null) {
         throw new EncodingFailure("Field has no @Protobuf config");
      }

      return ((SizeHintB)config).tag;
   }

   @Override
   public final AdapterWriter add(ProtoField field, Object value) throws IOException {
      this.encodeValue(field, value, true);
      return this;
   }

   @Override
   public final AdapterWriter addInt(ProtoField field, int value) throws IOException {
      this.encodeInt(field, value, true);
      return this;
   }

   @Override
   public final AdapterWriter addLong(ProtoField field, long value) throws IOException {
      // Zero is the protobuf default and is left out; otherwise key tag << 3 (wire type 0) then a
      // varint. Example: tag 2, value 1 writes bytes 16, 1.
      if(value != 0L) {
         ReflectedTypeB config = (ReflectedTypeB)field.getProperty(ReflectedTypeB.class);
         if(config == null) {
            throw new EncodingFailure("Field has no @Protobuf config");
         }

         this.writeVarint32(((SizeHintB)config).tag << 3);
         this.writeVarint64(value);
         return this;
      }

      return this;
   }

   /**
    * With skipDefault a zero writes nothing. Example: tag 1, value 150 writes 8, then 150 and 1 as
    * the varint.
    */
   public final void encodeInt(ProtoField field, int value, boolean skipDefault) throws IOException {
      if(skipDefault && value == 0) {
         return;
      }

      ReflectedTypeB config = (ReflectedTypeB)field.getProperty(ReflectedTypeB.class);
      if(config == null) {
         throw new EncodingFailure("Field has no @Protobuf config");
      }

      this.writeVarint32(((SizeHintB)config).tag << 3);
      this.writeVarint32(value);
   }

   // Measures the nested message first so its length prefix can be written before the content.
   public final void encodeNested(ObjectSerializer serializer, ProtoField field, Object value, boolean skipEmpty) throws IOException {
      // The counter stands in for out only during the first, measuring pass.
      ByteCounterStream counter = new ByteCounterStream(4);
      counter.count = 0L;
      long length;

      try {
         // The finally block restores out even if the serializer throws, so later writes reach the
         // real stream.
         OutputStream previous = this.out;
         this.out = counter;

         try {
            serializer.serialize(value, this);
         } finally {
            this.out = previous;
         }

         length = counter.count;
      } catch (Throwable failure) {
         // The counter is still closed on failure, with any close error attached as suppressed
         // before rethrowing.
         try {
            counter.close();
         } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
         }

         throw failure;
      }

      counter.close();
      // skipEmpty drops a message whose measuring pass produced no bytes.
      if(skipEmpty && length == 0L) {
         return;
      }

      // Wire type 2: key, byte length, then the second serialize pass writes the content; both
      // passes must emit the same bytes or the length prefix will not match.
      this.writeVarint32(fieldNumber(field) << 3 | 2);
      this.writeVarint64(length);
      serializer.serialize(value, this);
   }

   /**
    * Null writes nothing. Double and Float are tested before Number because they are Numbers but
    * need fixed-width wire types.
    */
   public final void encodeValue(ProtoField field, Object value, boolean skipDefault) throws IOException {
      if(value != null) {
         if(value instanceof CharSequence) {
            CharSequence text = (CharSequence)value;
            // Example: tag 3 with "hi" writes 26 (3 << 3 | 2), 2, then the two UTF-8 bytes; the
            // length counts bytes, not chars.
            if(!skipDefault || text.length() != 0) {
               this.writeVarint32(fieldNumber(field) << 3 | 2);
               byte[] bytes = text.toString().getBytes(UTF_8);
               this.writeVarint32(bytes.length);
               this.out.write(bytes);
            }
            return;
         }

         if(value instanceof Collection) {
            // Each element becomes its own occurrence of the field with skipDefault off, so zeros
            // and empty strings inside a collection are kept.
            for(Object element : (Collection)value) {
               this.encodeValue(field, element, false);
            }
            return;
         }

         if(value instanceof Map) {
            for(Map.Entry entry : (Set<Map.Entry>)((Map)value).entrySet()) {
               // Each entry is written as a nested message with skipEmpty off, so even an empty
               // entry gets a key and a zero length.
               this.encodeNested(MAP_ENTRY_WRITER, field, entry, false);
            }
            return;
         }

         if(value instanceof Double) {
            double doubleValue = ((Double)value).doubleValue();
            if(skipDefault && doubleValue == 0.0D) {
               return;
            }

            this.writeVarint32(fieldNumber(field) << 3 | 1);
            // Wire type 1: eight little-endian bytes of the double.
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return;
         }

         if(value instanceof Float) {
            float floatValue = ((Float)value).floatValue();
            if(skipDefault && floatValue == 0.0F) {
               return;
            }

            // Wire type 5: four little-endian bytes of the float.
            this.writeVarint32(fieldNumber(field) << 3 | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
         }

         if(value instanceof Number) {
            // Integral numbers widen to long and go out as a wire-type-0 varint, so a negative
            // value takes ten bytes.
            long longValue = ((Number)value).longValue();
            if(skipDefault && longValue == 0L) {
               return;
            }

            ReflectedTypeB config = (ReflectedTypeB)field.getProperty(ReflectedTypeB.class);
            if(config == null) {
               throw new EncodingFailure("Field has no @Protobuf config");
            }

            this.writeVarint32(((SizeHintB)config).tag << 3);
            this.writeVarint64(longValue);
            return;
         }

         if(value instanceof Boolean) {
            int flag;
            if(((Boolean)value).booleanValue()) {
               flag = 1;
            } else {
               flag = 0;
            }

            this.encodeInt(field, flag, skipDefault);
            return;
         }

         // Byte arrays skip to the length-delimited write at the end; other values try object
         // encoders, value encoders, enum forms, then the fallback, in that order.
         if(!(value instanceof byte[])) {
            ObjectSerializer serializer = (ObjectSerializer)this.objectEncoders.get(value.getClass());
            if(serializer != null) {
               this.encodeNested(serializer, field, value, skipDefault);
               return;
            }

            PrimitiveSerializer primitiveSerializer = (TypedPrimitiveSerializer)this.valueEncoders.get(value.getClass());
            if(primitiveSerializer != null) {
               NestedValueWriter writer = this.valueWriter;
               writer.encoded = false;
               writer.field = field;
               writer.skipDefault = skipDefault;
               primitiveSerializer.serialize(value, writer);
               return;
            }

            if(value instanceof ProtoEnumValue) {
               // Enum numbers and ordinals always skip zero, even inside a Collection where
               // skipDefault is false.
               this.encodeInt(field, ((ProtoEnumValue)value).getNumber(), true);
               return;
            }

            if(value instanceof Enum) {
               this.encodeInt(field, ((Enum)value).ordinal(), true);
               return;
            }

            this.encodeNested(this.fallbackEncoder, field, value, skipDefault);
            return;
         }

         byte[] bytes = (byte[])value;
         if(skipDefault && bytes.length == 0) {
            return;
         }

         this.writeVarint32(fieldNumber(field) << 3 | 2);
         this.writeVarint32(bytes.length);
         this.out.write(bytes);
      }

   }

   /**
    * Emits seven bits per byte, low bits first, with the high bit set on every byte but the last;
    * the unsigned shift makes a negative int take five bytes. Example: 300 writes 172, 2.
    */
   public final void writeVarint32(int value) throws IOException {
      int low;
      while(true) {
         low = value & 127;
         if((value & -128) == 0L) {
            break;
         }

         this.out.write(low | 128);
         value >>>= 7;
      }

      this.out.write(low);
   }

   /**
    * Same scheme over 64 bits; a negative value takes ten bytes.
    */
   public final void writeVarint64(long value) throws IOException {
      int low;
      while(true) {
         low = (int)value & 127;
         if((value & -128L) == 0L) {
            break;
         }

         this.out.write(low | 128);
         value >>>= 7;
      }

      this.out.write(low);
   }
}
