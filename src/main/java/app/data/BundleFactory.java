package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import d4.c0_2;
import d4.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import n5.b0_2;

import o3.a1_2;
import o3.b1_2;
import o3.h0_2;
import o3.j0_2;
import o3.k1_2;
import o3.m1_2;
import o3.n0_2;
import o3.n1_2;
import o3.o0_2;
import o3.o1_2;
import o3.x0_2;

/**
 * One class serves as many single-method callbacks; the shared kind field picks the behaviour, so
 * a KIND_n constant only makes sense for the interface method whose switch handles n.
 */
public final class BundleFactory implements m.a_2, k3.o_2.a_2, o3.g_2.a_2, n5.f_2, t3.l_2, l4.g_2.a_2 {
    public static final BundleFactory KIND_0 = new BundleFactory(0);
    public static final BundleFactory KIND_1 = new BundleFactory(1);
    public static final BundleFactory KIND_2 = new BundleFactory(2);
    public static final BundleFactory KIND_3 = new BundleFactory(3);
    public static final BundleFactory KIND_4 = new BundleFactory(4);
    public static final BundleFactory KIND_5 = new BundleFactory(5);
    public static final BundleFactory KIND_6 = new BundleFactory(6);
    public static final BundleFactory KIND_7 = new BundleFactory(7);
    public static final BundleFactory KIND_8 = new BundleFactory(8);
    public static final BundleFactory KIND_9 = new BundleFactory(9);
    public static final BundleFactory KIND_10 = new BundleFactory(10);
    public static final BundleFactory KIND_11 = new BundleFactory(11);
    public static final BundleFactory KIND_12 = new BundleFactory(12);
    public static final BundleFactory KIND_13 = new BundleFactory(13);
    public static final BundleFactory KIND_14 = new BundleFactory(14);
    public static final BundleFactory KIND_15 = new BundleFactory(15);
    public static final BundleFactory KIND_16 = new BundleFactory(16);
    public static final BundleFactory KIND_17 = new BundleFactory(17);
    public static final BundleFactory KIND_18 = new BundleFactory(18);
    public static final BundleFactory KIND_19 = new BundleFactory(19);
    public static final BundleFactory KIND_20 = new BundleFactory(20);
    public static final BundleFactory KIND_21 = new BundleFactory(21);
    public static final BundleFactory KIND_22 = new BundleFactory(22);
    public static final BundleFactory KIND_23 = new BundleFactory(23);
    public static final BundleFactory KIND_24 = new BundleFactory(24);
    public static final BundleFactory KIND_25 = new BundleFactory(25);
    public static final BundleFactory KIND_26 = new BundleFactory(26);
    public static final BundleFactory KIND_27 = new BundleFactory(27);
    public static final BundleFactory KIND_28 = new BundleFactory(28);
    public static final BundleFactory KIND_29 = new BundleFactory(29);

    // Selects which of the callbacks below this instance performs.
    public final int kind;

    public BundleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object listener) {
        ((s3.j_2.a_2) listener).a();
    }

    // Accepts COMM and MLLT frames; for major version 2 the last id byte is not checked.
    @Override
    public final boolean h(int majorVersion, int id0, int id1, int id2, int id3) {
        BundleFactory predicate = z3.d_2.u;
        // The ids are ASCII codes: 67,79,77,77 spell "COMM" and 77,76,76,84 spell "MLLT". With
        // major version 2 only the first three bytes must match.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 7 and above that reach here take the default branch, which reads column 0 of the
        // next cursor row or returns null once the rows are used up.
        switch (kind) {
            case 0:
                return ((n1.b_2) input).M();
            case 1:
                return null;
            case 2:
                return ((n1.b_2) input).L();
            case 3:
                return ((n1.f_2) input).Y();
            case 4: {
                a3.c_2 encoding = k3.o_2.m;
                return (List) k3.o_2.D(((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CallbackFactory.READ_TRANSPORT_CONTEXTS);
            }
            case 5: {
                a3.c_2 encoding = k3.o_2.m;
                // Wraps the given throwable as the cause; this branch never returns.
                throw new l3.a_2("Timed out while trying to open db.", (Throwable) input);
            }
            case 6: {
                a3.c_2 encoding = k3.o_2.m;
                // True when the query matched at least one row.
                return ((Cursor) input).getCount() > 0;
            }
            default: {
                a3.c_2 encoding = k3.o_2.m;
                return ((Cursor) input).moveToNext() ? Long.valueOf(((Cursor) input).getLong(0)) : null;
            }
        }
    }

    @Override
    public final t3.h_2[] d() {
        // Each branch builds new instances on every call, so callers never share them.
        switch (kind) {
            case 22:
                return new t3.h_2[0];
            case 23:
                return new t3.h_2[]{new w3.b_2()};
            case 25:
                return new t3.h_2[]{new a4.e_2(0, null, null, Collections.emptyList())};
            case 26:
                return new t3.h_2[]{new b4.c_2()};
            case 27:
                return new t3.h_2[]{new d4.c_2()};
            case 28:
                return new t3.h_2[]{new w_2()};
            default:
                // Kinds outside 22 to 28 all get this single default instance.
                return new t3.h_2[]{new c0_2(1, new b0_2(0L), new d4.g_2())};
        }
    }

    @Override
    public final o3.g_2 i(Bundle bundle) {
        switch (kind) {
            case 8: {
                return new o3.n(bundle);
            }
            case 9: {
                h0_2 defaultFormat = h0_2.N;
                h0_2.a_2 builder = new h0_2.a_2();
                // The class loader is set before any parcelable is read. The later calls still
                // dereference bundle, so a null bundle fails there instead of being tolerated.
                if (bundle != null) {
                    bundle.setClassLoader(n5.a_2.class.getClassLoader());
                }
                String value = bundle.getString(h0_2.e(0));
                h0_2 defaults = h0_2.N;
                builder.a = value == null ? defaults.h : value;
                value = bundle.getString(h0_2.e(1));
                builder.b = value == null ? defaults.i : value;
                value = bundle.getString(h0_2.e(2));
                builder.c = value == null ? defaults.j : value;
                builder.d = bundle.getInt(h0_2.e(3), defaults.k);
                builder.e = bundle.getInt(h0_2.e(4), defaults.l);
                builder.f = bundle.getInt(h0_2.e(5), defaults.m);
                builder.g = bundle.getInt(h0_2.e(6), defaults.n);
                value = bundle.getString(h0_2.e(7));
                builder.h = value == null ? defaults.p : value;
                g4.a_2 parcelable = (g4.a_2) bundle.getParcelable(h0_2.e(8));
                builder.i = parcelable == null ? defaults.q : parcelable;
                value = bundle.getString(h0_2.e(9));
                builder.j = value == null ? defaults.r : value;
                value = bundle.getString(h0_2.e(10));
                builder.k = value == null ? defaults.s : value;
                builder.l = bundle.getInt(h0_2.e(11), defaults.t);
                ArrayList byteArrays = new ArrayList();
                // Byte arrays sit under consecutive keys starting at index 0. Reading stops at the
                // first missing key, so a gap ends the list early and an empty list results when
                // key 0 is absent.
                int i = 0;
                while (true) {
                    byte[] byteArray = bundle.getByteArray(h0_2.f(i));
                    if (byteArray == null) {
                        break;
                    }
                    byteArrays.add(byteArray);
                    i++;
                }
                builder.m = byteArrays;
                builder.n = (s3.d_2) bundle.getParcelable(h0_2.e(13));
                builder.o = bundle.getLong(h0_2.e(14), defaults.w);
                builder.p = bundle.getInt(h0_2.e(15), defaults.x);
                builder.q = bundle.getInt(h0_2.e(16), defaults.y);
                builder.r = bundle.getFloat(h0_2.e(17), defaults.z);
                builder.s = bundle.getInt(h0_2.e(18), defaults.A);
                builder.t = bundle.getFloat(h0_2.e(19), defaults.B);
                builder.u = bundle.getByteArray(h0_2.e(20));
                builder.v = bundle.getInt(h0_2.e(21), defaults.D);
                builder.w = (o5.b_2) n5.a_2.c(o5.b_2.m, bundle.getBundle(h0_2.e(22)));
                builder.x = bundle.getInt(h0_2.e(23), defaults.F);
                builder.y = bundle.getInt(h0_2.e(24), defaults.G);
                builder.z = bundle.getInt(h0_2.e(25), defaults.H);
                builder.A = bundle.getInt(h0_2.e(26), defaults.I);
                builder.B = bundle.getInt(h0_2.e(27), defaults.J);
                builder.C = bundle.getInt(h0_2.e(28), defaults.K);
                builder.D = bundle.getInt(h0_2.e(29), defaults.L);
                return new h0_2(builder);
            }
            case 10: {
                // The stored type tag must be 0 for this kind; a bundle written for another
                // subtype, or with no tag (read as -1), fails this check.
                c7.b_2.s(bundle.getInt(j0_2.b(0), -1) == 0);
                // The second flag is read only when the first is true; otherwise the no-argument
                // form is built and any stored second flag is ignored.
                if (bundle.getBoolean(j0_2.b(1), false)) {
                    return new j0_2(bundle.getBoolean(j0_2.b(2), false));
                }
                return new j0_2();
            }
            case 11: {
                // A missing id becomes the empty string, never null.
                String id = bundle.getString(n0_2.e(0), "");
                Objects.requireNonNull(id);
                Bundle configBundle = bundle.getBundle(n0_2.e(1));
                n0_2.f_2 configuration;
                // Each nested bundle that is absent falls back to the matching shared default
                // instance instead of being parsed.
                if (configBundle == null) {
                    configuration = n0_2.f_2.m;
                } else {
                    configuration = (n0_2.f_2) n0_2.f_2.n.i(configBundle);
                }
                Bundle metadataBundle = bundle.getBundle(n0_2.e(2));
                o0_2 metadata;
                if (metadataBundle == null) {
                    metadata = o0_2.O;
                } else {
                    metadata = (o0_2) o0_2.P.i(metadataBundle);
                }
                Bundle propertiesBundle = bundle.getBundle(n0_2.e(3));
                n0_2.d_2 properties;
                if (propertiesBundle == null) {
                    properties = n0_2.d_2.n;
                } else {
                    properties = (n0_2.d_2) n0_2.c_2.m.i(propertiesBundle);
                }
                return new n0_2(id, properties, configuration, metadata);
            }
            case 12: {
                // Missing longs default to Long.MIN_VALUE + 1 and missing floats to
                // -Float.MAX_VALUE, so absence is distinguishable from zero.
                return new n0_2.f_2(bundle.getLong(n0_2.f_2.b(0), -9223372036854775807L), bundle.getLong(n0_2.f_2.b(1), -9223372036854775807L), bundle.getLong(n0_2.f_2.b(2), -9223372036854775807L), bundle.getFloat(n0_2.f_2.b(3), -3.4028235E38f), bundle.getFloat(n0_2.f_2.b(4), -3.4028235E38f));
            }
            case 13: {
                // The type tag must be 1 here. A stored float of -1.0, or none, selects the
                // no-argument constructor.
                c7.b_2.s(bundle.getInt(x0_2.b(0), -1) == 1);
                float value = bundle.getFloat(x0_2.b(1), -1.0f);
                return value == -1.0f ? new x0_2() : new x0_2(value);
            }
            case 14: {
                return new a1_2(bundle.getFloat(a1_2.b(0), 1.0f), bundle.getFloat(a1_2.b(1), 1.0f));
            }
            case 15: {
                int index = bundle.getInt(b1_2.d_2.b(0), -1);
                n0_2 mediaItem = (n0_2) n5.a_2.c(n0_2.n, bundle.getBundle(b1_2.d_2.b(1)));
                return new b1_2.d_2(null, index, mediaItem, null, bundle.getInt(b1_2.d_2.b(2), -1), bundle.getLong(b1_2.d_2.b(3), -9223372036854775807L), bundle.getLong(b1_2.d_2.b(4), -9223372036854775807L), bundle.getInt(b1_2.d_2.b(5), -1), bundle.getInt(b1_2.d_2.b(6), -1));
            }
            case 16: {
                // The type tag must be 2. The max count defaults to 5 when missing, and a value of
                // -1.0 means none was stored.
                c7.b_2.s(bundle.getInt(k1_2.b(0), -1) == 2);
                int max = bundle.getInt(k1_2.b(1), 5);
                float value = bundle.getFloat(k1_2.b(2), -1.0f);
                return value == -1.0f ? new k1_2(max) : new k1_2(max, value);
            }
            case 17: {
                // The type tag must be 3; the flag pair is read the same way as in kind 10.
                c7.b_2.s(bundle.getInt(m1_2.b(0), -1) == 3);
                if (bundle.getBoolean(m1_2.b(1), false)) {
                    return new m1_2(bundle.getBoolean(m1_2.b(2), false));
                }
                return new m1_2();
            }
            case 18: {
                int index = bundle.getInt(n1_2.b_2.j(0), 0);
                long duration = bundle.getLong(n1_2.b_2.j(1), -9223372036854775807L);
                long position = bundle.getLong(n1_2.b_2.j(2), 0L);
                // A missing placeholder flag reads as false; a missing position reads as 0 and a
                // missing index as 0.
                boolean placeholder = bundle.getBoolean(n1_2.b_2.j(3));
                Bundle stateBundle = bundle.getBundle(n1_2.b_2.j(4));
                r4.a_2 state = stateBundle != null ? (r4.a_2) r4.a_2.p.i(stateBundle) : r4.a_2.n;
                n1_2.b_2 period = new n1_2.b_2();
                period.k(null, null, index, duration, position, state, placeholder);
                return period;
            }
            case 19: {
                o1_2 empty = o1_2.i;
                CallbackFactory creator = o1_2.a_2.l;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                return new o1_2(n5.a_2.b(creator, parcelableArrayList, x6.n0_2.l));
            }
            default:
                // Each field is read only if its key is present, so stored zeros are kept; absent
                // keys give 0, 0, 1, 1, 0 in argument order.
                return new q3.d_2(bundle.containsKey(q3.d_2.c(0)) ? bundle.getInt(q3.d_2.c(0)) : 0, bundle.containsKey(q3.d_2.c(1)) ? bundle.getInt(q3.d_2.c(1)) : 0, bundle.containsKey(q3.d_2.c(2)) ? bundle.getInt(q3.d_2.c(2)) : 1, bundle.containsKey(q3.d_2.c(3)) ? bundle.getInt(q3.d_2.c(3)) : 1, bundle.containsKey(q3.d_2.c(4)) ? bundle.getInt(q3.d_2.c(4)) : 0);
        }
    }
}
