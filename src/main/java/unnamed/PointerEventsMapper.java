/*
 * Mostly stateless helper: it answers several interface methods with fixed results and offers
 * static helpers for pointer-events values, scroll event names and Content-Range headers.
 * parseContentRange and intToStringOrEmpty work as a pair, because a range that reaches the last
 * byte gets Integer.MAX_VALUE as its end, and that value prints back as an empty string.
 * registerEncoders fills a config with class-to-encoder pairs, and b wraps named components. The
 * only mutable state is the static instance field, which ensureInstance sets once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * Has no instance fields, so every instance behaves the same. Each interface method below gives a
 * fixed answer or simply passes the call on.
 */
public final class PointerEventsMapper implements p21, mv0, f93, ke6, kn3, nv0, ToIntExtractor, i96 {
   /**
    * Null until ensureInstance runs. It is a plain public field, so code that reads it before that
    * call sees null.
    */
   public static PointerEventsMapper instance;
   /**
    * The prebuilt instances here are separate objects of the same class. They differ only in
    * identity, so == tells them apart but their behaviour is the same.
    */
   public static final PointerEventsMapper emptyInstance = new PointerEventsMapper();
   public static final PointerEventsMapper mapInstance = new PointerEventsMapper();
   public static final PointerEventsMapper listInstance = new PointerEventsMapper();
   public static final PointerEventsMapper rangeInstance = new PointerEventsMapper();
   public static final PointerEventsMapper eventInstance = new PointerEventsMapper();
   public static final PointerEventsMapper scrollInstance = new PointerEventsMapper();
   public static final PointerEventsMapper mapperInstance = new PointerEventsMapper();

   @Override
   public boolean d(yd2 format) {
      // Rejects every format, which agrees with k throwing for every format.
      return false;
   }

   @Override
   public Map getComponentMap(pk5 key) {
      // The key is ignored, and every lookup gets the same EMPTY map.
      return EmptyAnnotations.EMPTY;
   }

   @Override
   public k96 k(yd2 format) {
      // Throws for every input, so no parser is ever produced.
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

   @Override
   public int l(yd2 format) {
      return 1;
   }

   /**
    * Nothing is held per listener, so there is nothing to reset.
    */
   @Override
   public void onReset(sn3 listener) {
   }

   /**
    * Passes each class, together with the INSTANCE of its paired type, to config.e, one call per
    * pair. The method keeps no state, so it registers the same pairs whichever instance calls it.
    */
   public void registerEncoders(ju1 config) {
      config.e(kf8.class, ht7.INSTANCE);
      config.e(zo8.class, i58.INSTANCE);
      config.e(of8.class, kt7.INSTANCE);
      config.e(ag8.class, tt7.INSTANCE);
      config.e(sf8.class, qt7.INSTANCE);
      config.e(wf8.class, xt7.INSTANCE);
      config.e(ra8.class, ep7.INSTANCE);
      config.e(na8.class, bp7.INSTANCE);
      config.e(bd8.class, rr7.INSTANCE);
      config.e(co8.class, q38.INSTANCE);
      config.e(ia8.class, xo7.INSTANCE);
      config.e(x98.class, oo7.INSTANCE);
      config.e(bj8.class, nx7.INSTANCE);
      config.e(sr8.class, qq7.INSTANCE);
      config.e(jc8.class, cr7.INSTANCE);
      config.e(bc8.class, mq7.INSTANCE);
      config.e(fj8.class, sx7.INSTANCE);
      config.e(sn8.class, c38.INSTANCE);
      config.e(vn8.class, h38.INSTANCE);
      config.e(on8.class, y28.INSTANCE);
      config.e(pg8.class, wu7.INSTANCE);
      config.e(pr8.class, gm7.INSTANCE);
      config.e(tg8.class, bv7.INSTANCE);
      config.e(kk8.class, bz7.INSTANCE);
      config.e(vk8.class, nz7.INSTANCE);
      config.e(rk8.class, jz7.INSTANCE);
      config.e(ok8.class, fz7.INSTANCE);
      config.e(dm8.class, d18.INSTANCE);
      config.e(hm8.class, i18.INSTANCE);
      config.e(nm8.class, t18.INSTANCE);
      config.e(km8.class, p18.INSTANCE);
      config.e(lg8.class, ru7.INSTANCE);
      config.e(um8.class, x18.INSTANCE);
      config.e(xm8.class, c28.INSTANCE);
      config.e(bn8.class, g28.INSTANCE);
      config.e(en8.class, l28.INSTANCE);
      config.e(ln8.class, q28.INSTANCE);
      config.e(Flows.class, u28.INSTANCE);
      config.e(am8.class, j08.INSTANCE);
      config.e(td8.class, gs7.INSTANCE);
      config.e(sl8.class, t08.INSTANCE);
      config.e(ol8.class, o08.INSTANCE);
      config.e(wl8.class, y08.INSTANCE);
      config.e(zn8.class, l38.INSTANCE);
      config.e(tp8.class, m68.INSTANCE);
      config.e(a88.class, bn7.INSTANCE);
      config.e(r78.class, tm7.INSTANCE);
      config.e(n78.class, pm7.INSTANCE);
      config.e(w78.class, xm7.INSTANCE);
      config.e(i88.class, hn7.INSTANCE);
      config.e(d88.class, en7.INSTANCE);
      config.e(l88.class, ln7.INSTANCE);
      config.e(wv0.class, pn7.INSTANCE);
      config.e(s88.class, sn7.INSTANCE);
      config.e(w88.class, vn7.INSTANCE);
      config.e(a98.class, zn7.INSTANCE);
      config.e(AppCompatDrawableResources.class, ul7.INSTANCE);
      config.e(ig7.class, am7.INSTANCE);
      config.e(fg7.class, xl7.INSTANCE);
      config.e(kd8.class, TypeCheckingAdapter.INSTANCE);
      config.e(wa8.class, ip7.INSTANCE);
      config.e(nb7.class, qg7.INSTANCE);
      config.e(ib7.class, eh7.INSTANCE);
      config.e(sb8.class, fq7.INSTANCE);
      config.e(tb7.class, hh7.INSTANCE);
      config.e(qb7.class, mh7.INSTANCE);
      config.e(sd7.class, xi7.INSTANCE);
      config.e(od7.class, cj7.INSTANCE);
      config.e(bc7.class, ph7.INSTANCE);
      config.e(xb7.class, sh7.INSTANCE);
      config.e(le7.class, xj7.INSTANCE);
      config.e(ie7.class, bk7.INSTANCE);
      config.e(af7.class, lk7.INSTANCE);
      config.e(we7.class, pk7.INSTANCE);
      config.e(wf7.class, ml7.INSTANCE);
      config.e(uf7.class, ModelBindingRegistry.INSTANCE);
      config.e(jf7.class, sk7.INSTANCE);
      config.e(ff7.class, dl7.INSTANCE);
      config.e(qf7.class, gl7.INSTANCE);
      config.e(nf7.class, jl7.INSTANCE);
      config.e(FontLoader.class, d48.INSTANCE);
      config.e(wp8.class, mp7.INSTANCE);
      config.e(rq8.class, mu7.INSTANCE);
      config.e(oq8.class, iu7.INSTANCE);
      config.e(iq8.class, uq7.INSTANCE);
      config.e(xq8.class, z38.INSTANCE);
      config.e(uq8.class, u38.INSTANCE);
      config.e(dr8.class, i48.INSTANCE);
      config.e(lq8.class, ur7.INSTANCE);
      config.e(mr8.class, u68.INSTANCE);
      config.e(jr8.class, y68.INSTANCE);
      config.e(gr8.class, q68.INSTANCE);
      config.e(fo8.class, m48.INSTANCE);
      config.e(fd8.class, xr7.INSTANCE);
      config.e(yd8.class, ks7.INSTANCE);
      config.e(k78.class, lm7.INSTANCE);
      config.e(oc8.class, gr7.INSTANCE);
      config.e(od8.class, DsRegistry.INSTANCE);
      config.e(xb8.class, iq7.INSTANCE);
      config.e(fb8.class, tp7.INSTANCE);
      config.e(jb8.class, xp7.INSTANCE);
      config.e(ab8.class, qp7.INSTANCE);
      config.e(ob8.class, bq7.INSTANCE);
      config.e(hg8.class, eu7.INSTANCE);
      config.e(eg8.class, au7.INSTANCE);
      config.e(eb7.class, lg7.INSTANCE);
      config.e(jp8.class, u58.INSTANCE);
      config.e(qp8.class, h68.INSTANCE);
      config.e(np8.class, d68.INSTANCE);
      config.e(f78.class, dm7.INSTANCE);
      config.e(s98.class, ko7.INSTANCE);
      config.e(o98.class, go7.INSTANCE);
      config.e(f98.class, co7.INSTANCE);
      config.e(ki8.class, DeserializerRegistry.instance);
      config.e(xi8.class, ix7.INSTANCE);
      config.e(ni8.class, ex7.INSTANCE);
      config.e(ld7.class, qi7.INSTANCE);
      config.e(hd7.class, ti7.INSTANCE);
      config.e(jj8.class, wx7.INSTANCE);
      config.e(vj8.class, ly7.INSTANCE);
      config.e(Biometrics.class, by7.INSTANCE);
      config.e(rj8.class, gy7.INSTANCE);
      config.e(zd7.class, fj7.INSTANCE);
      config.e(vd7.class, kj7.INSTANCE);
      config.e(qo8.class, d58.INSTANCE);
      config.e(yv3.class, z48.INSTANCE);
      config.e(cp8.class, m58.INSTANCE);
      config.e(fp8.class, q58.INSTANCE);
      config.e(zk8.class, rz7.INSTANCE);
      config.e(kl8.class, f08.INSTANCE);
      config.e(cl8.class, wz7.INSTANCE);
      config.e(gl8.class, a08.INSTANCE);
      config.e(xc8.class, or7.INSTANCE);
      config.e(se7.class, fk7.INSTANCE);
      config.e(oe7.class, ik7.INSTANCE);
      config.e(sc8.class, kr7.INSTANCE);
      config.e(fc8.class, yq7.INSTANCE);
      config.e(zj8.class, py7.INSTANCE);
      config.e(gk8.class, xy7.INSTANCE);
      config.e(dk8.class, ty7.INSTANCE);
      config.e(fe7.class, oj7.INSTANCE);
      config.e(ce7.class, tj7.INSTANCE);
      config.e(jh8.class, qv7.INSTANCE);
      config.e(nh8.class, uv7.INSTANCE);
      config.e(rh8.class, zv7.INSTANCE);
      config.e(qc7.class, ci7.INSTANCE);
      config.e(nc7.class, gi7.INSTANCE);
      config.e(xg8.class, TypeAdapterStub.INSTANCE);
      config.e(bh8.class, iv7.INSTANCE);
      config.e(fh8.class, lv7.INSTANCE);
      config.e(Logger3.class, vh7.INSTANCE);
      config.e(gc7.class, zh7.INSTANCE);
      config.e(vh8.class, ew7.INSTANCE);
      config.e(zh8.class, ClassTypeChecker.INSTANCE);
      config.e(di8.class, ReflectionRegistrar.INSTANCE);
      config.e(hi8.class, rw7.INSTANCE);
      config.e(fd7.class, ji7.INSTANCE);
      config.e(sc7.class, ni7.INSTANCE);
      config.e(ko8.class, q48.INSTANCE);
      config.e(io8.class, v48.INSTANCE);
      config.e(ce8.class, SingleChainRegistrar.INSTANCE);
      config.e(ke8.class, ys7.INSTANCE);
      config.e(ge8.class, us7.INSTANCE);
      config.e(oe8.class, ConverterRegistrar.INSTANCE);
   }

   @Override
   public um5 getReturnType() {
      // Always MAP, whichever instance is used.
      return um5.MAP;
   }

   @Override
   public Object castOrNull(Object value) {
      // Only null passes this cast
      if (value != null) {
         // No message is attached, so the exception says nothing about the rejected value.
         throw new ClassCastException();
      }
      return null;
   }

   /**
    * Returns a new list in the registrar's order. A component with a non-null name is rebuilt with
    * the same fields except the sixth, which becomes a BiometricSuccessCallback built from 8, the
    * name and the old component, so the old one stays reachable from its replacement. Unnamed
    * components are added as they are.
    */
   @Override
   public List b(ComponentRegistrar registrar) {
      ArrayList components = new ArrayList<>();
      // The raw double cast drops the generics, so an element that is not a wu0 fails only here in
      // the loop, with a ClassCastException.
      for (wu0 component : (List<wu0>) (List) registrar.getComponents()) {
         String name = component.a;
         if (name != null) {
            BiometricSuccessCallback factory = new BiometricSuccessCallback(8, name, component);
            component = new wu0(name, component.b, component.c, component.d, component.e, factory, component.g);
         }
         components.add(component);
      }
      return components;
   }

   /**
    * Reverses the end marker set by parseContentRange: 99 gives "99", Integer.MAX_VALUE gives an
    * empty string, and a negative value prints with its sign.
    */
   public static final String intToStringOrEmpty(int value) {
      ic6 pattern = ContentRange.splitPattern;
      // Integer.MAX_VALUE stands for a range that runs to the end
      if (value == Integer.MAX_VALUE) {
         return "";
      }
      return String.valueOf(value);
   }

   /**
    * True only for AUTO and BOX_ONLY; any other ct4 value gives false.
    */
   public static boolean allowsChildTouches(ct4 pointerEvents) {
      return pointerEvents == ct4.AUTO || pointerEvents == ct4.BOX_ONLY;
   }

   /**
    * True only for AUTO and BOX_NONE, so AUTO is the one value that passes both checks.
    */
   public static boolean allowsSelfTouches(ct4 pointerEvents) {
      return pointerEvents == ct4.AUTO || pointerEvents == ct4.BOX_NONE;
   }

   /**
    * A null header gives null. Otherwise the header is split with ContentRange.splitPattern and
    * the start, end and total are parsed. Every rejection, including a NumberFormatException from
    * a bad number, is an IllegalArgumentException and is rethrown once, wrapped with the header
    * text.
    */
   public static ContentRange parseContentRange(String header) {
      if (header == null) {
         return null;
      }
      try {
         Object pattern = ContentRange.splitPattern.getValue();
         String[] parts = ((Pattern) pattern).split(header);
         // Exactly four pieces are required, and the first one is checked against "bytes" just
         // below.
         if (parts.length != 4) {
            throw new IllegalArgumentException();
         }
         if (!Intrinsics.areEqual(parts[0], "bytes")) {
            throw new IllegalArgumentException();
         }
         int start = Integer.parseInt(parts[1]);
         int end = Integer.parseInt(parts[2]);
         int total = Integer.parseInt(parts[3]);
         // end must not be less than start, and total must be greater than end, so a header with
         // start 0 and end 0 is a one-byte range.
         if (end < start) {
            throw new IllegalArgumentException();
         }
         if (total <= end) {
            throw new IllegalArgumentException();
         }
         // Example: start 0, end 99 and total 200 give ContentRange(0, 99). With end 199 and total
         // 200 the range covers the final byte, so the end becomes Integer.MAX_VALUE.
         if (end < total - 1) {
            return new ContentRange(start, end);
         }
         return new ContentRange(start, Integer.MAX_VALUE);
      } catch (IllegalArgumentException e) {
         // A null locale means String.format applies no localisation, and the caught exception is
         // kept as the cause.
         throw new IllegalArgumentException(String.format(null, "Invalid Content-Range header value: \"%s\"",
                 Arrays.copyOf(new Object[]{header}, 1)), e);
      }
   }

   /**
    * Maps by ordinal, so the result depends on the declaration order of the ht5 constants; for
    * example, ordinal 2 gives "topScroll". Reordering the constants changes the names, and an
    * ordinal above 4 throws lv(14).
    */
   public static String scrollEventName(ht5 type) {
      switch (type.ordinal()) {
         case 0:
            return "topScrollBeginDrag";
         case 1:
            return "topScrollEndDrag";
         case 2:
            return "topScroll";
         case 3:
            return "topMomentumScrollBegin";
         case 4:
            return "topMomentumScrollEnd";
         default:
            throw new lv(14);
      }
   }

   /**
    * Null gives AUTO. Otherwise the text is upper-cased with Locale.US, so the result does not
    * depend on the device locale. It then goes through i86.l with "-" and "_" and is looked up by
    * enum name, and an unknown name makes valueOf throw IllegalArgumentException.
    */
   public static ct4 parsePointerEvents(String value) {
      if (value == null) {
         return ct4.AUTO;
      }
      Locale locale = Locale.US;
      String upperCase = value.toUpperCase(locale);
      return ct4.valueOf(i86.l(upperCase, "-", "_"));
   }

   /**
    * Synchronized on the class, so two threads calling it at the same time still create only one
    * instance; later calls leave it unchanged.
    */
   public static synchronized void ensureInstance() {
      if (instance == null) {
         instance = new PointerEventsMapper();
      }
   }

   @Override
   public void release(sn3 listener) {
      // Delegates to the listener's c(), unlike onReset, which does nothing.
      listener.c();
   }

   @Override
   public int extractInt(Object value) {
      // Accepts only h44 values: anything else throws ClassCastException, and null throws
      // NullPointerException.
      return ((h44) value).k();
   }

   @Override
   public Object g(cf1 container) {
      // Looks up the component under the i25 key built from lp6.class and Executor.class, and
      // wraps it in a new ty1 on every call.
      Object component = container.h(new i25(lp6.class, Executor.class));
      Executor executor = (Executor) component;
      return new ty1(executor);
   }
}
