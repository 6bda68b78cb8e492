/*
 * An integer kind, fixed at construction, picks how one class implements many small callback
 * interfaces, and static helpers sit alongside. The helpers binary-search a newline-separated byte
 * table of dotted names, build finished or executor-backed ChainedTask values, parse border style
 * keywords and wrap types as not-null. Among the instance methods, convert and getReturnType agree
 * on array versus record output, while create, get and toString switch on other kinds. obtainStore
 * lazily builds one shared AppContextStore.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle

import expo.modules.kotlin.records.Record

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * kind is read by convert, create, get, getReturnType and toString. Every other method behaves the
 * same for all instances.
 */
public final class TypedFactory(@JvmField val kind: Int) : DataTranscoder, ValueConverter, BooleanSource, StoreFactory, MediaInitializer, ValueConsumer, InstanceSupplier, BundleContinuation, ReturnTypeProvider, SourceDescriptor, ComponentFactory {

    companion object {
        @JvmField
        val DEFAULT: DefaultFactory = DefaultFactory()

        @JvmField
        val FACTORY_2: TypedFactory = TypedFactory(2)
        @JvmField
        val FACTORY_3: TypedFactory = TypedFactory(3)
        @JvmField
        val FACTORY_4: TypedFactory = TypedFactory(4)
        @JvmField
        val FACTORY_5: TypedFactory = TypedFactory(5)
        @JvmField
        val FACTORY_6: TypedFactory = TypedFactory(6)
        @JvmField
        val FACTORY_7: TypedFactory = TypedFactory(7)
        @JvmField
        val FACTORY_8: TypedFactory = TypedFactory(8)

        /**
         * Binary search of ruleClass for an entry equal to the labels of rule from labelIndex
         * onward, joined by dots. ruleClass must hold entries sorted by unsigned bytes, each
         * ending in a newline byte. For example, labels b and c match the entry "b.c", which is
         * returned. Against the entry "b", label bytes remain, so the search moves to later
         * entries. The result is null when nothing matches exactly.
         */
        @JvmStatic
        fun lookupSuffix(ruleClass: ByteArray, rule: Array<out ByteArray>, labelIndex: Int): String? {
            var high = ruleClass.size
            var low = 0
            // Binary search over the newline-separated entries of ruleClass.
            while (low < high) {
                // mid may land inside an entry, so it steps back to the preceding newline, or to
                // -1 for the first entry. start is then that entry's first byte.
                var mid = (low + high) / 2
                while (mid > -1 && ruleClass[mid] != 10.toByte()) {
                    mid--
                }
                val start = mid + 1
                var offset = 1
                var end = start + offset
                while (ruleClass[end] != 10.toByte()) {
                    offset++
                    end = start + offset
                }
                val ruleCharCount = (end - start)
                var label = labelIndex
                var labelByte = 0
                var matched = 0
                var expectDot = false
                var result = 0

                // Walks the entry and the labels together, feeding a synthetic '.' between labels.
                // result holds the unsigned difference at the first mismatch, or 0 when the entry
                // or the labels run out first.
                while (true) {
                    val charCode: Int
                    if (expectDot) {
                        charCode = '.'.code
                        expectDot = false
                    } else {
                        charCode = (rule[label][labelByte].toInt() and 0xff)
                    }
                    val b = ruleClass.get(start + matched)
                    result = charCode - (b.toInt() and 0xff)

                    if (result != 0) {
                        break
                    }
                    matched++
                    labelByte++
                    if (matched == ruleCharCount) {
                        break
                    }

                    if (rule[label].size != labelByte) {
                        continue
                    }
                    if (label == rule.size - 1) {
                        break
                    }
                    // A labelByte of -1 makes the increment after the dot comparison land on the
                    // next label's first byte.
                    label++
                    labelByte = -1
                    expectDot = true
                }

                // A positive result means the target sorts after this entry, so the search moves
                // past it. A negative result drops the upper half through high = mid.
                if (result >= 0) {
                    if (result > 0) {
                        low = end + 1
                        continue
                    }
                    // When everything so far is equal, the bytes left on each side (label bytes
                    // only, not dots) decide whether this is an exact match or a shorter or longer
                    // neighbour.
                    val ruleRemaining = ruleCharCount - matched
                    var labelRemaining = rule[label].size - labelByte
                    label++
                    while (label < rule.size) {
                        labelRemaining += rule[label].size
                        label++
                    }
                    // More label bytes left means the target sorts later. Fewer means it sorts
                    // earlier, which the high = mid below handles.
                    if (labelRemaining >= ruleRemaining) {
                        if (labelRemaining <= ruleRemaining) {
                            return String(
                                ruleClass,
                                start,
                                ruleCharCount,
                                StandardCharsets.UTF_8
                            )
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun clearDoubles(doubles: DoubleArray) {
            val length = doubles.size
            var i = 0
            while (i < length) {
                doubles[i] = 0.0
                i++
            }
        }

        /**
         * Runs callable on executor and returns the task of a fresh completion source. If execute
         * itself throws, that task is completed at once with a ReleaseError wrapping the
         * exception, rather than letting the exception reach the caller.
         */
        @JvmStatic
        fun callOnExecutor(callable: Callable<*>, executor: Executor): ChainedTask {
            val r = LoaderFactory(24)

            try {
                executor.execute(SwitchRunnable(callable, r))
            } catch (e: Exception) {
                val err = ReleaseError(e, 6);
                r.complete(err)
            }
            return r.task as ChainedTask
        }

        @JvmStatic
        fun forError(exception: Exception?): ChainedTask {
            val sd: ChainedTask = ChainedTask();
            synchronized(sd.lock) {
                if (!(sd.completed)) {
                    sd.completed = true;
                    sd.failure = exception;
                    (sd.lock as java.lang.Object).notifyAll();
                    sd.runContinuations();
                    return sd;
                }
            }
            throw IllegalStateException("Cannot set the error on a completed task.");
        }

        /**
         * null and Boolean values map to shared, already-completed tasks, so repeated calls return
         * the same instance. Any other value gets a new task.
         */
        @JvmStatic
        fun forResult(value: Any?): ChainedTask {

            if (value == null) {
                return ChainedTask.NULL_RESULT;
            }

            if (value is Boolean) {
                return if (value) ChainedTask.TRUE_RESULT else ChainedTask.FALSE_RESULT;
            }

            val sd = ChainedTask();
            if (!sd.trySetResult(value)) {
                throw IllegalStateException("Cannot set the result of a completed task.")
            } else {
                return sd;
            }
        }

        @JvmStatic
        fun parseBorderStyle(value: String): BorderStyle? {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "Dashed"
            // always gives DASHED.
            val lowerValue = value.lowercase(Locale.ROOT)
            val hashCode = lowerValue.hashCode()

            // The hash only narrows the choice. Each branch still compares the full string, so a
            // colliding value such as "double" falls through to null.
            when (hashCode) {
                -1338941519 -> if (lowerValue == "dashed") {
                    return BorderStyle.DASHED;
                }
                -1325970902 -> if (lowerValue == "dotted") {
                    return BorderStyle.DOTTED;
                }
                109618859 -> if (lowerValue == "solid") {
                    return BorderStyle.SOLID;
                }
            }
            return null;
        }

        /**
         * Returns br unchanged when it is already a NotNullTypeNode. Otherwise it wraps the
         * non-nullable form of br, passing z through, when z2 is true, and returns null when it is
         * false.
         */
        @JvmStatic
        fun wrapType(br: TypeNode, z: Boolean): NotNullTypeNode? {

            return if (br is NotNullTypeNode) {
                br
            } else {
                var z2: Boolean
                if (!(br.getConstructor().getDeclarationDescriptor() is TypeParameterDescriptor) && br !is StubTypeNode) {
                    z2 = false;
                } else {
                    val op = br.getConstructor().getDeclarationDescriptor() as? ResolvableTypeParameter
                    // An uninitialized ResolvableTypeParameter is wrapped without further checks.
                    // Otherwise, when z is set and br is a type parameter, br's own nullability
                    // decides. In every other case, br is wrapped unless it is a subtype of Any.
                    if (op == null || op.initialized) {
                        z2 = if (!z || !(br.getConstructor().getDeclarationDescriptor() is TypeParameterDescriptor)) {
                            !NullabilityChecker.isSubtypeOfAny(TypeCheckerContext.DEFAULT.newState(), TypeUnwrapping.unwrap(br), SupertypePolicy.DEFAULT)
                        } else {
                            TypeUtils.isNullableType(br)
                        }
                    } else {
                        z2 = true
                    }
                }

                if (z2) {
                    if (br is FlexibleTypeNode) {
                        // The comparison result is unused.
                        br.lowerBound.getConstructor() == br.upperBound.getConstructor()
                    }

                    NotNullTypeNode(TypeUnwrapping.unwrap(br).makeNullableAsSpecified(false), z)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Creates one AppContextStore, built from the application context derived from context. The
     * unlocked first read skips locking once the instance exists. The second read, under the lock,
     * stops a thread that waited from replacing an instance another thread has just created.
     */
    fun obtainStore(context: Context): AppContextStore {
        val instance: AppContextStore? = AppContextStore.instance
        if (instance == null) {
            synchronized(TypedFactory::class.java) {
                var created: AppContextStore? = AppContextStore.instance
                if (created == null) {
                    val appContext: Context = ContextUtils.getPersistentApplicationContext(context)
                    created = AppContextStore(appContext)
                    AppContextStore.instance = created
                }
                return created
            }
        }
        return instance
    }

    override fun transcode(input: Resource, runner: Options) : Resource {

        val n = input.get() as AnimatedDrawable

        val bs = n.state.decoder as FrameDecoder
        val data = bs.source.buffer

        val byteBuffer : ByteBuffer = data.asReadOnlyBuffer()
        val iu = if (byteBuffer.isReadOnly() || !byteBuffer.hasArray()) {
            null
        } else {
            val arr = byteBuffer.array()
            val arrayOffset = byteBuffer.arrayOffset()
            val position = arrayOffset
            val iu = ByteRange(arr, position, byteBuffer.limit())
            iu
        }

        // The backing array is used directly only when it covers exactly the buffer's data.
        val data2 = if (iu == null || iu.offset != 0 || iu.limit != iu.array.size) {
            // Copies bytes from 0 up to limit through a separate view, leaving the source buffer's
            // position untouched. A limit of 1000 yields a 1000-byte array.
            val byteBuffer2 = byteBuffer.asReadOnlyBuffer();

            val array = ByteArray(byteBuffer2.limit())
            byteBuffer2.position(0)
            byteBuffer2.get(array)
            array
        } else {
            byteBuffer.array()
        }

        return BytesResource(data2)
    }

    /**
     * kind 3 treats val as an array and every other kind treats it as a Record. A null input
     * returns null.
     */
    override fun convert(`val`: Any?): Any? {
        return if (this.kind != 3) {
            val it = `val` as Record?
            if (it != null) {
                NativeValues.fromRecord(it, null)
            } else {
                null
            }
        } else {
            val it = `val` as Array<Any?>?
            if (it != null) {
                NativeValues.fromArray(it, ConversionMode.DEFAULT)
            } else {
                null
            }
        }
    }

    override fun getBooleanValue(): Boolean? {
        return null;
    }

    override fun call(): Store {
        return SizedStore(16)
    }

    override fun initializeExtractor(mediaExtractor: MediaExtractor, `любойТип`: Any?) {
        mediaExtractor.setDataSource(ByteBufferMediaSource(`любойТип` as ByteBuffer))
    }

    override fun accept(누구일까тип: Any?) {
        //do nothing
    }

    /**
     * kind 24 gives DependentComponent a provider for Dependency rather than a resolved instance.
     * Every other kind resolves Context from the container immediately.
     */
    override fun create(cf: ComponentContainer): Any {

        if (this.kind != 24) {
            val g = ContextComponent(cf.get(Context::class.java) as Context) as Any
            return g
        } else {
            val g = DependentComponent(cf.getProvider(Dependency::class.java)) as Any
            return g
        }
    }

    /**
     * BluetoothAdapter.getDefaultAdapter returns null on devices without Bluetooth, so the holder
     * may wrap null. kind 10 returns a settings holder backed by EmptySettings instead.
     */
    override fun get(): Any {
        return if (this.kind != 10) {
            val defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothAdapterHolder(defaultAdapter)
        } else {
            val process = EmptySettings()
            SettingsHolder(process)
        }
    }

    /**
     * Stays in step with convert: kind 3 produces arrays and every other kind produces maps.
     */
    override fun getReturnType() : ReturnType {
        return if (this.kind != 3) {
            ReturnType.MAP
        } else {
            ReturnType.WRITEABLE_ARRAY
        }
    }

    override fun initializeRetriever(mediaMetadataRetriever: MediaMetadataRetriever, `любойТип`: Any?) {
        mediaMetadataRetriever.setDataSource(ByteBufferMediaSource(`любойТип` as ByteBuffer))
    }

    /**
     * A non-null bundle carrying the "google.messenger" key becomes a completed task with a null
     * result. Any other bundle, including null, is passed through unchanged in a completed task.
     */
    override fun then(bundle: Any?): Task? {

        if (bundle != null) {
            if ((bundle as Bundle).containsKey("google.messenger")) {
                val t = TaskResults.forResult<Bundle?>(null)
                return t
            }
        }

        val t = TaskResults.forResult(bundle as Bundle?)
        return t
    }

    override fun toString(): String {
        if (this.kind == 21) {
            return "NO_SOURCE"
        } else {
            return super.toString()
        }
    }

}
