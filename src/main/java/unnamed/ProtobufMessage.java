/*
 * Lite-runtime message with header, body and footer fields whose presence is tracked in bitField.
 * A shared default instance is registered at class load and backs both newBuilder and
 * dispatchMethod.
 */
package unnamed;

public final class ProtobufMessage extends LiteMessage implements LiteMessageView {
   private static final ProtobufMessage DEFAULT_INSTANCE = new ProtobufMessage();
   private int bitField;
   private MessageHeader header;
   private MessageBody body;
   private MessageFooter footer;

   static {
      LiteMessage.registerDefault(ProtobufMessage.class, DEFAULT_INSTANCE);
   }

   public static ProtobufMessageBuilder newBuilder() {
      return (ProtobufMessageBuilder)DEFAULT_INSTANCE.newBuilderInstance();
   }

   public static void setHeader(ProtobufMessage message, MessageHeader header) {
      message.header = header;
      // Bit 1 marks the header as set, bit 2 the body; OR-ing leaves other bits unchanged, so
      // setting twice is harmless.
      message.bitField |= 1;
   }

   public static void setBody(ProtobufMessage message, MessageBody body) {
      message.body = body;
      message.bitField |= 2;
   }

   @Override
   public final Object dispatchMethod(int method, LiteMessage other) {
      // Codes are shifted down by one: 1 returns byte 1, 3 schema info on the default instance, 4
      // a fresh message, 5 a builder, 6 the default instance; 2 and any other code return null.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", ""};
         ProtobufMessage defaultInstance = DEFAULT_INSTANCE;
         return new MessageSchemaInfo(defaultInstance, "", fieldInfo);
      case 3:
         return new ProtobufMessage();
      case 4:
         return new ProtobufMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
