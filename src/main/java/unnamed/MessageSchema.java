/*
 * Stores, re-encodes, sizes and compares a message's unknown fields in a group form: a start tag
 * of 11, a type id under field 2, a payload under field 3, and an end tag of 12. mergeFrom parses
 * such groups from a byte range into the message's UnknownFieldSetLite. Each group is kept under
 * the tag (typeId << 3) | 2. writeTo emits the same groups back out, and getSerializedSize sums
 * them and caches the total in memoizedSize. Hashing, equality, merging and size also fold in the
 * extension FieldSet, but only when hasExtensions is true, and that flag is fixed at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MessageSchema implements Schema {
    public final UnknownFieldSchema unknownFieldSchema;
    public final boolean hasExtensions;
    public final MessageLite defaultInstance;

    public MessageSchema(
            UnknownFieldSchema unknownFieldSchema, MessageLite defaultInstance) {
        Logger logger = Logging.logger;
        this.unknownFieldSchema = unknownFieldSchema;
        // Decided once from the default instance's type; hashing, equality, merging and sizing all
        // branch on this flag rather than checking each message.
        hasExtensions = defaultInstance instanceof ExtendableMessage;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void makeImmutable(Object message) {
        unknownFieldSchema.getClass();
        UnknownFieldSetLite unknownFieldSetLite = ((GeneratedMessageLite) message).unknownFields;
        // Marks the unknown field set as no longer mutable before the extension set is frozen as
        // well.
        if (unknownFieldSetLite.isMutable) unknownFieldSetLite.isMutable = false;
        Logger logger = Logging.logger;
        ((ExtendableMessage) message).extensions.makeImmutable();
    }

    @Override
    public final int computeHashCode(GeneratedMessageLite message) {
        int h = message.unknownFields.hashCode();
        if (!hasExtensions) return h;

        // Mixes in the extension map's hash with a factor of 53; for example, unknown-field hash 7
        // and extension hash 2 give 7 * 53 + 2 = 373.
        return (h * 53) + ((ExtendableMessage) message).extensions.fields.hashCode();
    }

    @Override
    public final void writeTo(Object message, Writer writer) {
        Iterator it = ((ExtendableMessage) message).extensions.iterator();
        if (it.hasNext()) {
            ((ExtensionDescriptor) ((Map.Entry) it.next()).getKey()).getClass();
            throw null;
        }

        // Each stored field is written as a group: start tag 11, type id (field 2), payload (field 3), end tag 12.
        UnknownFieldSetLite unknownFieldSetLite = ((GeneratedMessageLite) message).unknownFields;
        // count bounds the live entries of the parallel tags and objects arrays, and the stored
        // tag's upper bits are the type id; for example, a stored tag of 42 gives 42 >>> 3 = 5 in
        // field 2.
        for (int i = 0; i < unknownFieldSetLite.count; i++) {
            int fieldNumber = unknownFieldSetLite.tags[i] >>> 3;
            Object value = unknownFieldSetLite.objects[i];
            CodedOutputStream output = writer.output;
            // A ByteString payload goes straight out as the length-delimited field 3.
            if (value instanceof ByteString) {
                ByteString value1 = (ByteString) value;
                output.writeRawVarint32(11);
                output.writeUInt32(2, fieldNumber);
                output.writeBytes(3, value1);
                output.writeRawVarint32(12);
            } else {
                MessageLite value1 = (MessageLite) value;
                output.writeRawVarint32(11);
                output.writeUInt32(2, fieldNumber);
                // For a message payload, the field 3 length-delimited tag is written by hand (3 <<
                // 3 | 2 = 26), then the message's serialized size as the length prefix, then its
                // bytes.
                output.writeRawVarint32(26);
                GeneratedMessageLite message1 = (GeneratedMessageLite) value1;
                output.writeRawVarint32(message1.getSerializedSize());
                message1.writeTo(output);
                output.writeRawVarint32(12);
            }
        }
    }

    @Override
    public final boolean isEqual(GeneratedMessageLite message, GeneratedMessageLite other) {
        // Unknown fields decide first, and extensions are compared only when hasExtensions is set.
        if (!message.unknownFields.equals(other.unknownFields)) return false;
        if (hasExtensions) {
            return ((ExtendableMessage) message).extensions.equals(((ExtendableMessage) other).extensions);
        }
        return true;
    }

    @Override
    public final boolean isInitialized(Object message) {
        FieldSet extensions = ((ExtendableMessage) message).extensions;
        return extensions.isInitialized();
    }

    @Override
    public final void mergeFrom(
            Object message, byte[] data, int position, int limit, ParseContext context)
            throws InvalidProtocolBufferException {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) message;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessageLite.unknownFields;
        // The shared empty DEFAULT_INSTANCE must not receive fields, so a fresh set is attached to
        // the message before anything is stored.
        if (unknownFieldSetLite == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            unknownFieldSetLite = UnknownFieldSetLite.newInstance();
            generatedMessageLite.unknownFields = unknownFieldSetLite;
        }

        ExtendableMessage extendableMessage = (ExtendableMessage) message;
        FieldSet extensions = extendableMessage.extensions;
        // A frozen extension set is replaced by a clone, so the message holds a writable copy
        // before parsing.
        if (extensions.isImmutable) {
            extendableMessage.extensions = extensions.clone();
        }

        // Each pass reads one tag varint into context.tag and consumes the field it starts; a
        // well-formed input ends with position exactly at limit.
        while (position < limit) {
            position = Parsers.readVarint(data, position, context);
            int tag = context.tag;

            ExtensionRegistry extensionRegistry = context.registry;
            MessageLite defaultInstance = this.defaultInstance;
            // Tag 11 starts a group holding a type id and its payload.
            if (tag == 11) {
                ParseContext parseContext = context;
                int fieldNumber = 0;
                ByteString rawData = null;
                // Reads the group's inner fields until end tag 12 or the end of the range; a later
                // field 2 or field 3 overwrites an earlier one.
                while (true) {
                    if (position < limit) {
                        position = Parsers.readVarint(data, position, parseContext);
                        int tag1 = parseContext.tag;
                        int number = tag1 >>> 3;
                        int wireType = tag1 & 7;
                        // Field 2 is taken only with wire type 0 and field 3 only with wire type
                        // 2; any other combination drops to the end-tag check and is otherwise
                        // skipped.
                        if (number != 2) {
                            if (number == 3 && wireType == 2) {
                                position = Parsers.readMessageField(data, position, parseContext);
                                rawData = (ByteString) parseContext.object;
                                continue;
                            }
                        } else if (wireType == 0) {
                            position = Parsers.readVarint(data, position, parseContext);
                            fieldNumber = parseContext.tag;
                            extensionRegistry.getClass();
                            ExtensionKey key = new ExtensionKey(defaultInstance, fieldNumber);
                            GeneratedExtension extension = (GeneratedExtension) extensionRegistry.extensionsByKey.get(key);
                            continue;
                        }

                        if (tag1 == 12) {
                            break;
                        }
                        position = Parsers.skipField(tag1, data, position, limit, parseContext);
                        continue;
                    }
                    break;
                }

                // Only groups that carried a payload are kept, stored under a length-delimited tag
                // built from the type id: id 5 gives (5 << 3) | 2 = 42, and a group with no field
                // 2 is stored under id 0, tag 2.
                if (rawData != null) {
                    unknownFieldSetLite.storeField((fieldNumber << 3) | 2, rawData);
                }
                context = parseContext;
            } else if ((tag & 7) == 2) {
                extensionRegistry.getClass();
                ExtensionKey key =
                        new ExtensionKey(defaultInstance, tag >>> 3);
                GeneratedExtension extension = (GeneratedExtension) extensionRegistry.extensionsByKey.get(key);
                position =
                        Parsers.parseUnknownField(
                                tag, data, position, limit, unknownFieldSetLite, context);
            } else {
                position = Parsers.skipField(tag, data, position, limit, context);
            }
        }

        // A position past limit means a field ran beyond the given range, so the whole merge is
        // rejected.
        if (position != limit) {
            throw new InvalidProtocolBufferException("Failed to parse the message.");
        }
    }

    @Override
    public final void mergeFromMessage(Object message, Object other) {
        // Unknown fields are always merged; extensions are merged only when the default instance
        // is extendable.
        UnsafeUtil.mergeUnknownFields(message, other);
        if (hasExtensions) {
            Logger logger = Logging.logger;
            UnsafeUtil.mergeExtensions(message, other);
        }
    }

    @Override
    public final Object newInstance() {
        MessageLite messageLite = defaultInstance;
        // Obtains a new message from the default instance through dynamicMethod(4); the other
        // branch builds one from the builder returned by dynamicMethod(5).
        if (messageLite instanceof GeneratedMessageLite) {
            return (GeneratedMessageLite)
                    ((GeneratedMessageLite) messageLite).dynamicMethod(4, null);
        } else {
            return ((GeneratedBuilder) ((GeneratedMessageLite) messageLite).dynamicMethod(5, null)).build();
        }
    }

    @Override
    public final int getSerializedSize(MessageLite message) {
        UnknownFieldSetLite unknownFieldSetLite = ((GeneratedMessageLite) message).unknownFields;
        int size = unknownFieldSetLite.memoizedSize;
        // A memoizedSize of -1 means not yet computed; the sum is cached, so later calls skip this
        // loop. Every stored value is read as a ByteString here.
        if (size == -1) {
            size = 0;
            for (int i = 0; i < unknownFieldSetLite.count; i++) {
                int fieldNumber = unknownFieldSetLite.tags[i] >>> 3;
                ByteString value = (ByteString) unknownFieldSetLite.objects[i];
                int tagSize = CodedOutputStream.computeTagSize(8);
                int valueSize = value.size();
                size += tagSize + tagSize + CodedOutputStream.computeTagSize(16) + CodedOutputStream.computeTagSize(fieldNumber)
                        + ClassRegistry.computeBytesSize(valueSize, valueSize, CodedOutputStream.computeTagSize(24));
            }
            unknownFieldSetLite.memoizedSize = size;
        }

        // Extension sizes are not cached; they are summed on every call over both the array
        // entries and the overflow entries of the SmallSortedMap.
        if (hasExtensions) {
            SmallSortedMap fields = ((ExtendableMessage) message).extensions.fields;
            int unknownFieldsSize = 0;
            for (int i = 0; i < fields.entryCount; i++) {
                unknownFieldsSize +=
                        FieldSet.computeEntrySize(fields.getEntryAt(i));
            }

            for (Object entry : fields.getOverflowEntries()) {
                unknownFieldsSize += FieldSet.computeEntrySize((Map.Entry) entry);
            }

            return unknownFieldsSize + size;
        }
        return size;
    }
}
