/*
 * Packs many small callbacks into one class: a constructor fixes the role number in kind and the
 * object the role acts on in target, and each interface method casts target to the type its role
 * expects. The roles include reading bytes from an InputStream, building document-picker intents
 * and turning their results into file or directory paths, sending activity results to fragments,
 * preparing encoder input buffers, and many builder methods that only return this. Only get and p
 * branch on kind. The other methods rely on the caller having built the instance with a matching
 * target; a mismatch surfaces as a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Choreographer;
import android.view.Window;
import android.widget.EditText;

import com.bleplx.BlePlxModule;

import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemPath;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

// Each instance serves one of several callback roles; {@code kind} selects the role and {@code target} holds its state.
public final class MultiRoleAdapter implements rg6, i54, wl5, ll4, l32, cu4, jf, b96, e15, fc1, yi2, di2, hf, s5, ai, zs2 {
	/**
	 * Created once by getInstance under LOCK; every caller then shares it and its handler thread.
	 */
	public static MultiRoleAdapter instance;
	public static final Object LOCK = new Object ();

	/**
	 * Single-column projection, so the cursor from F returns only the thumbnail file path.
	 */
	public final static String[] DATA_PROJECTION =
			new String[] {
					MediaStore.Images.Thumbnails.DATA
			};

	public final int kind;
	public final Object target;

	/**
	 * The type of target must fit the role that kind implies, because methods cast it without
	 * checks.
	 */
	public MultiRoleAdapter (int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	// Lazily creates the shared instance bound to a dedicated handler thread.
	public static MultiRoleAdapter getInstance () {
		// Holding LOCK across both the null check and the assignment means only one handler thread
		// is ever started, even when several threads call this for the first time together.
		synchronized (LOCK) {
			if (null == instance) {
				HandlerThread handlerThread = new HandlerThread ("MLHandler", 9);
				handlerThread.start ();
				// getLooper waits until the started thread has prepared its looper, so start must
				// come first.
				Looper looper = handlerThread.getLooper ();
				instance = new MultiRoleAdapter (looper);
			}
			return instance;
		}
	}

	/**
	 * Hands callable and a fresh completion source to a task on j18.INSTANCE and returns the
	 * source's field a at once, without waiting for the task to run.
	 */
	public static r59 submitToExecutor (Callable callable) {
		xd6 completionSource = new xd6 ();
		bj2 task = new bj2 (19, callable, completionSource);
		j18.INSTANCE.execute (task);
		return completionSource.a;
	}

	@Override
	public void A(String message) {
		((mv2) this.target).P();
	}

	@Override
	public di2 B(lk3 type) {
		Intrinsics.checkNotNullParameter(type, "type");
		return this;
	}

	@Override
	public di2 C() {
		return this;
	}

	/**
	 * A null resource gives null; any other resource is wrapped together with the target's
	 * Resources in a bz.
	 */
	@Override
	public il5 D(il5 resource, lm4 options) {
		Resources resources = (Resources) this.target;
		if (resource == null) {
			return null;
		}
		return new bz(resources, resource);
	}

	@Override
	public di2 E(n81 owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		return this;
	}

	@Override
	public Cursor F(Uri uri) {
		// The image id is the last path segment of uri, so a URI ending in /42 queries image_id =
		// 42; the id is bound as a selection argument rather than joined into the SQL.
		String[] selectionArgs = {uri.getLastPathSegment()};
		return ((ContentResolver) this.target)
				.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
	}

	@Override
	public di2 G(bc4 name) {
		Intrinsics.checkNotNullParameter(name, "name");
		return this;
	}

	@Override
	public boolean H(q44 menu) {
		// Tells the window callback that the menu opened, with feature id 108, but only if the
		// window has a callback; the method reports true either way.
		Window.Callback callback = ((ld) this.target).u0.getCallback();
		if (callback != null) {
			callback.onMenuOpened(108, menu);
		}
		return true;
	}

	@Override
	public di2 I() {
		return this;
	}

	/**
	 * Builds a mismatch message in which the characteristic's own property bits and the requested
	 * property each appear twice: once rendered by parser.K and once as the raw integer.
	 */
	public String describeProperties(BluetoothGattCharacteristic characteristic, int property) {
		Locale locale = Locale.getDefault();
		ns3.d(characteristic.getUuid());
		Object[] formatArgs = new Object[5];
		formatArgs[0] = "...";
		e27 parser = (e27) this.target;
		formatArgs[1] = parser.K(characteristic.getProperties());
		formatArgs[2] = characteristic.getProperties();
		formatArgs[3] = parser.K(property);
		formatArgs[4] = property;
		return String.format(locale,
				"Characteristic %s supports properties: %s (%d) does not have any property matching %s (%d)", formatArgs);
	}

	@Override
	public di2 a(List items) {
		return this;
	}

	@Override
	public hp3 apply(Object obj) {
		return qb7.d(((wh2) this.target).apply_2(obj));
	}

	@Override
	public void b(Object o) {
		pu1 buffer = (pu1) o;
		xu1 encoder = (xu1) this.target;
		// The buffer first gets the encoder's current q.e() value; f marks a buffer that was
		// already submitted or canceled, and reusing such a buffer throws before h is set or c
		// runs.
		buffer.b(encoder.q.e());
		if (buffer.f.get()) {
			throw new IllegalStateException("The buffer is submitted or canceled.");
		}
		buffer.h = true;
		buffer.c();
		// After the buffer is marked, a callback on its d future is registered to run on
		// encoder.h.
		qb7.a(qb7.e(buffer.d), new gx5(24, this), encoder.h);
	}

	@Override
	public ei2 build() {
		return (lw1) this.target;
	}

	@Override
	public void c(Object obj) {
		Integer state = (Integer) obj;
		BlePlxModule.i((BlePlxModule) this.target, kx1.RestoreStateEvent, null);
	}

	@Override
	public int d(long timeUs) {
		// Works with f, o and t to describe a single index 0 at time 0: a negative time maps to
		// index 0, and every other time gives -1.
		if (timeUs < 0L) {
			return 0;
		}
		return -1;
	}

	@Override
	public void e(q44 menu, boolean allMenusAreClosing) {
		((ld) this.target).s(menu);
	}

	@Override
	public long f(int index) {
		// Only index 0 is accepted; iu8.f receives the check result, and 0L is the only value ever
		// returned.
		iu8.f(index == 0);
		return 0L;
	}

	@Override
	public void g(Object result) {
		r5 activityResult = (r5) result;
		ag2 fragmentManager = (ag2) this.target;
		// pollLast takes the most recently added pending request. A missing request or an unknown
		// fragment is only logged, and the result is dropped.
		wf2 request = (wf2) fragmentManager.F.pollLast();
		if (request == null) {
			Log.w("FragmentManager", "No Activities were started for result for " + this);
			return;
		}
		String who = request.x;
		int requestCode = request.y;
		gf2 fragment = fragmentManager.c.u(who);
		if (fragment == null) {
			Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
			return;
		}
		// Delivers the request code together with the result's x and y to the fragment found by
		// its who key.
		fragment.o(requestCode, activityResult.x, activityResult.y);
	}

	@Override
	public Object get() {
		// kind 7 calls get on the aq0 target and discards the value before returning a new e10.
		// Every other kind wraps e61's field b in an e27 built with 17.
		switch (kind) {
			case 7: {
				((aq0) target).get();
				return new e10 ();
			}
			default:
				return new e27 (17, ((e61) target).b);
		}
	}

	@Override
	public di2 h(int kindValue) {
		qa2.n(kindValue, "kind");
		return this;
	}

	@Override
	public int i() throws IOException {
		// Reads two bytes big-endian: 0x12 followed by 0x34 gives 0x1234. Java evaluates the left
		// x() first, so the byte order is fixed, and either read throws ec1 at end of stream.
		return x() << 8 | x();
	}

	@Override
	public void j(Throwable th) {
		((xu1) this.target).b(0, "Unable to acquire InputBuffer.", th);
	}

	@Override
	public di2 k(el3 substitution) {
		return this;
	}

	@Override
	public di2 l() {
		return this;
	}

	@Override
	public Intent m(lc context, Serializable serializable) {
		n52 options = (n52) serializable;
		Intrinsics.checkNotNullParameter(options, "input");
		List mimeTypes = options.y;
		Intent intent;
		if (options.Y == oq4.FILE) {
			intent = new Intent("android.intent.action.OPEN_DOCUMENT");
			String mimeType = (String) ms0.z(mimeTypes);
			intent.setType(mimeType == null ? "*/*" : mimeType);
			if (mimeTypes.size() > 1) {
				intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes.toArray(new String[0]));
			}
			intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", options.X);
		} else {
			intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
		}
		intent.putExtra("android.provider.extra.INITIAL_URI", options.x);
		return intent;
	}

	@Override
	public Object n(Serializable input, int resultCode, Intent intent) {
		y74 module = (y74) this.target;
		oq4 pickerType = ((n52) input).Y;
		// A resultCode of 0 (cancelled) or a missing intent yields o52.a; otherwise each granted
		// URI is made persistable before it becomes a path.
		if (resultCode != 0 && intent != null) {
			// Only the read/write grant flags can be persisted.
			int permissionFlags = intent.getFlags() & 3;
			if (intent.getClipData() == null) {
				Uri data = intent.getData();
				if (data != null) {
					Context context = module.b().b.f();
					if (context == null) {
						throw new IllegalArgumentException("React Application Context is null");
					}
					ContentResolver contentResolver = context.getContentResolver();
					Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
					contentResolver.takePersistableUriPermission(data, permissionFlags);
				} else {
					data = null;
				}
				// Ordinal 0 builds a file and ordinal 1 a directory; any other picker type throws
				// lv(14). A null data becomes Uri.EMPTY, so exactly one path is still returned.
				int ordinal = pickerType.ordinal();
				FileSystemPath path;
				if (ordinal != 0) {
					if (ordinal != 1) {
						throw new lv(14);
					}
					if (data == null) {
						data = Uri.EMPTY;
					}
					Intrinsics.checkNotNull(data);
					path = new FileSystemDirectory(data, 0);
				} else {
					if (data == null) {
						data = Uri.EMPTY;
					}
					Intrinsics.checkNotNull(data);
					path = new FileSystemFile(data, 0);
				}
				List paths = ns0.d(path);
				return new p52(paths);
			}
			// Multi-select branch: items whose URI is null are skipped, so the list can be shorter
			// than getItemCount or even empty.
			ArrayList paths = new ArrayList<>();
			ClipData clipData = intent.getClipData();
			Intrinsics.checkNotNull(clipData);
			int itemCount = clipData.getItemCount();
			for (int index = 0; index < itemCount; index++) {
				ClipData itemClipData = intent.getClipData();
				Intrinsics.checkNotNull(itemClipData);
				Uri uri = itemClipData.getItemAt(index).getUri();
				if (uri != null) {
					Context context = module.b().b.f();
					if (context == null) {
						throw new IllegalArgumentException("React Application Context is null");
					}
					ContentResolver contentResolver = context.getContentResolver();
					Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
					contentResolver.takePersistableUriPermission(uri, permissionFlags);
					int ordinal = pickerType.ordinal();
					FileSystemPath path;
					if (ordinal != 0) {
						if (ordinal != 1) {
							throw new lv(14);
						}
						path = new FileSystemDirectory(uri, 0);
					} else {
						path = new FileSystemFile(uri, 0);
					}
					paths.add(path);
				}
			}
			return new p52(paths);
		}
		return o52.a;
	}

	@Override
	public List o(long timeUs) {
		// Negative times get an empty list; any time from 0 on gets the whole target list.
		if (timeUs >= 0L) {
			return (List) this.target;
		}
		return Collections.EMPTY_LIST;
	}

	@Override
	public void p(Serializable input, Object output) {
		switch (kind) {
			// kind 9 clears the scanner's d and fails any pending result e with an error saying
			// the scan was interrupted by screen recreation. It then clears e, so that result
			// cannot be failed again.
			case 9: {
				tn1 scanInput = (tn1) input;
				Intrinsics.checkNotNullParameter((sn1) output, "<unused var>");
				zg0 scanner = (zg0) this.target;
				scanner.d = null;
				qx4 pendingResult = scanner.e;
				if (pendingResult != null) {
					pendingResult.g(new km("the document scan was interrupted because the screen was recreated", 10, (byte) 0));
				}
				scanner.e = null;
				return;
			}
			default: {
				// All other kinds pass the result and request.y on to j13.g.
				y31 request = (y31) input;
				z03 result = (z03) output;
				Intrinsics.checkNotNullParameter(result, "result");
				j13.g((j13) this.target, result, request.y);
				return;
			}
		}
	}

	@Override
	public di2 q() {
		return this;
	}

	@Override
	public di2 r() {
		return this;
	}

	@Override
	public di2 s(hb additionalAnnotations) {
		Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
		return this;
	}

	// Falls back to single-byte reads when skip makes no progress.
	@Override
	public long skip(long n) throws IOException {
		InputStream inputStream = (InputStream) this.target;
		// Negative counts skip nothing and return 0.
		if (n < 0)
			return 0;

		// Tracks the bytes still to skip. For n=10: skip returns 4, leaving 6; skip then returns 0
		// and read consumes 1, leaving 5; skip returns 5, leaving 0, and 10 is returned. End of
		// stream stops the loop early, and only the bytes actually skipped are returned.
		long totalSkipped = n;
		while (totalSkipped > 0) {
			long skipped = inputStream.skip(totalSkipped);
			if (skipped <= 0) {
				if (inputStream.read() == -1) {
					break;
				} else {
					skipped = 1;
				}
			}
			totalSkipped -= skipped;
		}
		return n - totalSkipped;
	}

	@Override
	public int t() {
		return 1;
	}

	@Override
	public boolean test(Object obj) {
		// True when the e60's field a equals the target UUID.
		return ((UUID) ((e60) obj).a).equals((UUID) this.target);
	}

	@Override
	public di2 u(lh1 visibility) {
		Intrinsics.checkNotNullParameter(visibility, "visibility");
		return this;
	}

	@Override
	public di2 v() {
		return this;
	}

	@Override
	public int w(byte[] b, int off) throws IOException {
		int totalRead = 0;
		int readCount = 0;
		// off is the total number of bytes to read into b, starting at index 0. Reads repeat until
		// that count arrives or the stream ends, so off=8 with reads of 5 and then 3 returns 8.
		// With off=0 nothing is read and 0 is returned.
		while (totalRead < off && ((readCount = ((InputStream) this.target).read(b, totalRead, off - totalRead)) != -1)) {
			totalRead += readCount;
		}
		// Throws only when the stream ended before any byte arrived; a partial read returns the
		// shorter count.
		if (totalRead == 0 && readCount == -1) {
			throw new ec1();
		}
		return totalRead;
	}

	@Override
	public short x() throws IOException {
		// Returns one unsigned byte (0 to 255) as a short; end of stream throws ec1 instead of
		// returning -1.
		int b = ((InputStream) this.target).read();
		if (b == -1) {
			throw new ec1();
		}
		return (short) b;
	}

	@Override
	public di2 y(q74 modality) {
		return this;
	}

	@Override
	public di2 z() {
		return this;
	}

	/**
	 * Constructor for the shared instance: kind is 0 and target is an e65 bound to the given
	 * looper.
	 */
	public MultiRoleAdapter (Looper looper) {
		kind = 0;
		e65 handler = new e65 (looper, 2, false);
		Looper.getMainLooper ();
		target = handler;
	}

	public MultiRoleAdapter (int kind) {
		this.kind = kind;

		Object object;

		// kind 19 gets an ArrayDeque and kind 20 a ConcurrentHashMap. Every other kind gets the
		// calling thread's Choreographer, and Choreographer.getInstance requires a thread that has
		// a Looper.
		switch (kind) {
			case 19: {
				object = new ArrayDeque<> ();
				break;
			}
			case 20: {
				object = new ConcurrentHashMap<> ();
				break;
			}
			default: {
				Choreographer choreographer = Choreographer.getInstance ();
				Intrinsics.checkNotNullExpressionValue(choreographer, "getInstance(...)");
				object = choreographer;
				break;
			}
		}

		target = object;
	}

	public MultiRoleAdapter (i69 source) {
		this.kind = 11;
		this.target = new gx5 (15, source);
	}

	public MultiRoleAdapter (EditText editText) {
		this.kind = 21;
		this.target = new a93 (editText);
	}

	/**
	 * kind 27 keeps only the panel as target; A calls its P.
	 */
	public MultiRoleAdapter (mv2 nativeLoginPanel, JSONObject jsonObject) {
		this.kind = 27;
		this.target = nativeLoginPanel;
	}
}
