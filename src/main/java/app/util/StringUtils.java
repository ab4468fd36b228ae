/*
 * Stateless static helpers, mostly string joins: the String-returning ones give finished text,
 * while those returning StringBuilder leave a builder the caller can keep appending to. appendTwo,
 * appendPositionAndText and appendViewCount write into a caller's builder and return its whole
 * contents, including anything it already held. The rest cover integer and float arithmetic, a
 * one-entry Bundle and reading a binder out of a Parcel.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import c.g.b.c.e.k;
import c.g.b.c.h.a.if_;
import c.g.b.c.h.a.r40;
import c.g.b.c.h.g.l0;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    public static float mapRange(float inputStart, float inputEnd, float outputStart, float outputEnd) {
        // Computes (inputStart − inputEnd) × outputStart + outputEnd; for 5, 3, 2, 1 that is 2 × 2
        // + 1 = 5.
        return (inputStart - inputEnd) * outputStart + outputEnd;
    }

    public static int scaleInt(int a, int b, int c, int newOffset) {
        // a * b is evaluated in int before the division, so a large product wraps first, and c of
        // zero throws ArithmeticException; e.g. 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 is 11.
        return (a * b / c) + newOffset;
    }

    public static String concatWithFragment(String a, Fragment fragment, String b) {
        // The fragment is joined through its toString, and a null fragment appears as the text
        // null.
        return a + fragment + b;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendPositionAndText(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder buildMixed(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder buildWithLong(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder concatBuilder2(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder concatBuilder3(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static StringBuilder buildFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copying first means later changes to the argument map do not show through, though keys
        // and values themselves are shared.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void appendWithLong(StringBuilder builder, String a, long b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static IObjectWrapper readServiceBinder(Parcel parcel) {
        IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the read, so callers must not touch it again.
        parcel.recycle();
        return iObjectWrapper;
    }

    public static IObjectWrapper readServiceBinderAndSignal(Parcel parcel, Parcel parcel2) {
        IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // Unlike readServiceBinder, this leaves parcel unrecycled and hands parcel2 to if_.b.
        if_.b(parcel2);
        return iObjectWrapper;
    }

    public static r40 newRuntimeError(String a, long b, String c, Throwable cause) {
        return r40.a(a + b + c, cause);
    }

    public static Object getListItem(l0 kind, int size, List list, int index) {
        k.h4(kind.name(), size, list);
        // k.h4 is called with the kind's name, the size and the list before the element is read;
        // an index outside the list makes get throw.
        return list.get(index);
    }

    public static String appendViewCount(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String concatInt(String a, int b) {
        return a + b;
    }

    public static String concatIntPair(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
