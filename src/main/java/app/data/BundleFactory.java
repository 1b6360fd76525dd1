/*
 * Packs many unrelated callbacks into one class, where the final `kind` field picks the branch
 * that `apply`, `createExtractors` and `fromBundle` run. `apply` covers SQLite helpers: database
 * and statement calls, a transport-context query, a timeout wrapper and cursor readers.
 * `createExtractors` builds one-element extractor arrays, or an empty array. `fromBundle` rebuilds
 * ExoPlayer value objects from the keyed entries of a `Bundle`, falling back to defaults when keys
 * are missing. `accept` and `evaluate` ignore `kind` entirely. Callers share the static `KIND_*`
 * singletons, and the value they pick must match the method they call, because any value without
 * its own case falls to that method's default branch.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds no mutable state, so the shared instances below can be reused from any caller; only `kind`
 * differs between them.
 */
public final class BundleFactory implements Function, SQLiteEventStore.Function, Bundleable.Creator, Consumer, ExtractorsFactory,
        Id3Decoder.FramePredicate {
    /**
     * Each constant's number equals its `kind`; only the methods that switch on `kind` treat the
     * constants differently.
     */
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

    /**
     * Any int is accepted, and a value that no switch lists simply takes each method's default
     * branch.
     */
    public BundleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        ((DrmSessionEventListener.EventDispatcher) listener).a();
    }

    // Accepts COMM and MLLT frames; for major version 2 the last id byte is not checked.
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        BundleFactory predicate = Mp3Extractor.u;
        // Each id value is compared on its own; the last one is ignored only when `majorVersion`
        // is exactly 2, so for version 3 or 4 all four values must match.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 0 to 6 have their own cases; kind 7 and every other value reach the default cursor
        // reader.
        switch (kind) {
            case 0:
                // Kinds 0, 2 and 3 only cast the input and return the result of one call on it,
                // with no further processing.
                return ((SupportSQLiteDatabase) input).M();
            case 1:
                // Kind 1 ignores its input entirely and returns null.
                return null;
            case 2:
                return ((SupportSQLiteDatabase) input).L();
            case 3:
                return ((SupportSQLiteStatement) input).Y();
            case 4: {
                Encoding encoding = SQLiteEventStore.m;
                // Joining `transport_contexts` with `events` keeps only contexts that have at
                // least one event, and `distinct` collapses the duplicate rows that a context with
                // several events would produce; the cursor and the row reader are then passed to
                // `SQLiteEventStore.D`.
                return (List) SQLiteEventStore.D(((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CallbackFactory.READ_TRANSPORT_CONTEXTS);
            }
            case 5: {
                Encoding encoding = SQLiteEventStore.m;
                // Never returns normally: the input becomes the cause of the thrown exception, and
                // it must be a `Throwable`, or the cast fails first.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) input);
            }
            case 6: {
                Encoding encoding = SQLiteEventStore.m;
                // True when the cursor holds at least one row; an empty result gives false.
                return ((Cursor) input).getCount() > 0;
            }
            default: {
                Encoding encoding = SQLiteEventStore.m;
                // Advances the cursor one row and boxes column 0 as a `Long`; only that first row
                // is read, and a cursor with no rows yields null.
                return ((Cursor) input).moveToNext() ? Long.valueOf(((Cursor) input).getLong(0)) : null;
            }
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Kind 24 has no case, so it builds the TS extractor in the default branch, as any
        // unlisted kind does.
        switch (kind) {
            case 22:
                // An empty array offers no extractor at all.
                return new Extractor[0];
            case 23:
                return new Extractor[]{new FlvExtractor()};
            case 25:
                return new Extractor[]{new FragmentedMp4Extractor(0, null, null, Collections.emptyList())};
            case 26:
                return new Extractor[]{new OggExtractor()};
            case 27:
                return new Extractor[]{new Ac4Extractor()};
            case 28:
                return new Extractor[]{new PsExtractor()};
            default:
                // The timestamp adjuster starts at offset 0.
                return new Extractor[]{new TsExtractor(1, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory())};
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 8 to 19 have their own cases; every other kind decodes `AudioAttributes` in the
        // default branch.
        switch (kind) {
            case 8: {
                return new ExoPlaybackException(bundle);
            }
            case 9: {
                Format defaultFormat = Format.N;
                Format.Builder builder = new Format.Builder();
                if (bundle != null) {
                    // Setting the class loader lets the later `getParcelable` calls resolve
                    // `Metadata` and `DrmInitData` when the bundle is unparcelled.
                    bundle.setClassLoader(BundleableUtil.class.getClassLoader());
                }
                String value = bundle.getString(Format.e(0));
                Format defaults = Format.N;
                // Each string field falls back to the matching field of the default `Format` when
                // its key is absent.
                builder.a = value == null ? defaults.id : value;
                value = bundle.getString(Format.e(1));
                builder.b = value == null ? defaults.label : value;
                value = bundle.getString(Format.e(2));
                builder.c = value == null ? defaults.language : value;
                // The int, long and float reads below use the default `Format`'s value as their
                // fallback in the same way.
                builder.d = bundle.getInt(Format.e(3), defaults.selectionFlags);
                builder.e = bundle.getInt(Format.e(4), defaults.roleFlags);
                builder.f = bundle.getInt(Format.e(5), defaults.averageBitrate);
                builder.g = bundle.getInt(Format.e(6), defaults.peakBitrate);
                value = bundle.getString(Format.e(7));
                builder.h = value == null ? defaults.codecs : value;
                Metadata parcelable = (Metadata) bundle.getParcelable(Format.e(8));
                builder.i = parcelable == null ? defaults.metadata : parcelable;
                value = bundle.getString(Format.e(9));
                builder.j = value == null ? defaults.containerMimeType : value;
                value = bundle.getString(Format.e(10));
                builder.k = value == null ? defaults.sampleMimeType : value;
                builder.l = bundle.getInt(Format.e(11), defaults.maxInputSize);
                ArrayList byteArrays = new ArrayList();
                int i = 0;
                while (true) {
                    // Byte arrays sit under consecutive indexed keys, and reading stops at the
                    // first missing index, so stored indices 0, 1 and 3 give a list of only two
                    // arrays.
                    byte[] byteArray = bundle.getByteArray(Format.f(i));
                    if (byteArray == null) {
                        break;
                    }
                    byteArrays.add(byteArray);
                    i++;
                }
                builder.m = byteArrays;
                // No default applies here, so a bundle without this key leaves the field null.
                builder.n = (DrmInitData) bundle.getParcelable(Format.e(13));
                builder.o = bundle.getLong(Format.e(14), defaults.subsampleOffsetUs);
                builder.p = bundle.getInt(Format.e(15), defaults.width);
                builder.q = bundle.getInt(Format.e(16), defaults.height);
                builder.r = bundle.getFloat(Format.e(17), defaults.frameRate);
                builder.s = bundle.getInt(Format.e(18), defaults.rotationDegrees);
                builder.t = bundle.getFloat(Format.e(19), defaults.pixelWidthHeightRatio);
                // Like the DRM data, this byte array has no fallback and stays null when absent.
                builder.u = bundle.getByteArray(Format.e(20));
                builder.v = bundle.getInt(Format.e(21), defaults.stereoMode);
                builder.w = (ColorInfo) BundleableUtil.c(ColorInfo.CREATOR, bundle.getBundle(Format.e(22)));
                builder.x = bundle.getInt(Format.e(23), defaults.channelCount);
                builder.y = bundle.getInt(Format.e(24), defaults.sampleRate);
                builder.z = bundle.getInt(Format.e(25), defaults.pcmEncoding);
                builder.A = bundle.getInt(Format.e(26), defaults.encoderDelay);
                builder.B = bundle.getInt(Format.e(27), defaults.encoderPadding);
                builder.C = bundle.getInt(Format.e(28), defaults.accessibilityChannel);
                builder.D = bundle.getInt(Format.e(29), defaults.cryptoType);
                return new Format(builder);
            }
            case 10: {
                // The value under key 0 must be 0; when the key is missing the read gives -1, and
                // the check throws `IllegalArgumentException`.
                Assertions.checkArgument(bundle.getInt(HeartRating.b(0), -1) == 0);
                // The second flag is read only when the first is set; otherwise the no-argument
                // constructor is used.
                if (bundle.getBoolean(HeartRating.b(1), false)) {
                    return new HeartRating(bundle.getBoolean(HeartRating.b(2), false));
                }
                return new HeartRating();
            }
            case 11: {
                String id = bundle.getString(MediaItem.e(0), "");
                Objects.requireNonNull(id);
                Bundle configBundle = bundle.getBundle(MediaItem.e(1));
                MediaItem.LiveConfiguration configuration;
                // A missing nested bundle selects the shared constant, and the same holds for
                // metadata and clipping below.
                if (configBundle == null) {
                    configuration = MediaItem.LiveConfiguration.UNSET;
                } else {
                    configuration = (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(configBundle);
                }
                Bundle metadataBundle = bundle.getBundle(MediaItem.e(2));
                MediaMetadata metadata;
                if (metadataBundle == null) {
                    metadata = MediaMetadata.EMPTY;
                } else {
                    metadata = (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metadataBundle);
                }
                Bundle propertiesBundle = bundle.getBundle(MediaItem.e(3));
                MediaItem.ClippingProperties properties;
                if (propertiesBundle == null) {
                    properties = MediaItem.ClippingProperties.UNSET;
                } else {
                    properties = (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.CREATOR.fromBundle(propertiesBundle);
                }
                return new MediaItem(id, properties, configuration, metadata);
            }
            case 12: {
                // Missing longs fall back to -9223372036854775807, which is `Long.MIN_VALUE` + 1,
                // and missing floats to -3.4028235E38f, which is `-Float.MAX_VALUE`.
                return new MediaItem.LiveConfiguration(bundle.getLong(MediaItem.LiveConfiguration.b(0), -9223372036854775807L), bundle.getLong(MediaItem.LiveConfiguration.b(1), -9223372036854775807L), bundle.getLong(MediaItem.LiveConfiguration.b(2), -9223372036854775807L), bundle.getFloat(MediaItem.LiveConfiguration.b(3), -3.4028235E38f), bundle.getFloat(MediaItem.LiveConfiguration.b(4), -3.4028235E38f));
            }
            case 13: {
                // The type value stored under key 0 must be 1.
                Assertions.checkArgument(bundle.getInt(PercentageRating.b(0), -1) == 1);
                float value = bundle.getFloat(PercentageRating.b(1), -1.0f);
                // -1.0 marks an unrated value, so a stored -1.0 also produces the unrated form.
                return value == -1.0f ? new PercentageRating() : new PercentageRating(value);
            }
            case 14: {
                // Each of the two values falls back to 1.0 when its key is missing.
                return new PlaybackParameters(bundle.getFloat(PlaybackParameters.b(0), 1.0f), bundle.getFloat(PlaybackParameters.b(1), 1.0f));
            }
            case 15: {
                int index = bundle.getInt(Player.PositionInfo.b(0), -1);
                MediaItem mediaItem = (MediaItem) BundleableUtil.c(MediaItem.CREATOR, bundle.getBundle(Player.PositionInfo.b(1)));
                // The two integer indices after the media item default to -1, and both positions
                // default to -9223372036854775807.
                return new Player.PositionInfo(null, index, mediaItem, null, bundle.getInt(Player.PositionInfo.b(2), -1), bundle.getLong(Player.PositionInfo.b(3), -9223372036854775807L), bundle.getLong(Player.PositionInfo.b(4), -9223372036854775807L), bundle.getInt(Player.PositionInfo.b(5), -1), bundle.getInt(Player.PositionInfo.b(6), -1));
            }
            case 16: {
                // The type value must be 2, and the maximum defaults to 5 when absent, so a bundle
                // holding only the type gives an unrated five-star rating.
                Assertions.checkArgument(bundle.getInt(StarRating.b(0), -1) == 2);
                int max = bundle.getInt(StarRating.b(1), 5);
                float value = bundle.getFloat(StarRating.b(2), -1.0f);
                return value == -1.0f ? new StarRating(max) : new StarRating(max, value);
            }
            case 17: {
                // The type value must be 3, and the second flag is read only when the first is
                // set, as in the heart case.
                Assertions.checkArgument(bundle.getInt(ThumbRating.b(0), -1) == 3);
                if (bundle.getBoolean(ThumbRating.b(1), false)) {
                    return new ThumbRating(bundle.getBoolean(ThumbRating.b(2), false));
                }
                return new ThumbRating();
            }
            case 18: {
                // Defaults: index 0, duration -9223372036854775807, position 0 and placeholder
                // false, since `getBoolean` without a default gives false.
                int index = bundle.getInt(Timeline.Period.j(0), 0);
                long duration = bundle.getLong(Timeline.Period.j(1), -9223372036854775807L);
                long position = bundle.getLong(Timeline.Period.j(2), 0L);
                boolean placeholder = bundle.getBoolean(Timeline.Period.j(3));
                Bundle stateBundle = bundle.getBundle(Timeline.Period.j(4));
                // A missing ad-state bundle yields `AdPlaybackState.NONE`.
                AdPlaybackState state = stateBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(stateBundle) : AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                period.set(null, null, index, duration, position, state, placeholder);
                return period;
            }
            case 19: {
                Tracks empty = Tracks.EMPTY;
                Bundleable.Creator<Tracks.Group> creator = Tracks.Group.CREATOR;
                // `Integer.toString(0, 36)` is the key "0".
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                return new Tracks(BundleableUtil.b(creator, parcelableArrayList, ImmutableList.of()));
            }
            default:
                // Each of the five ints is read only when its key exists; otherwise the fallbacks
                // are 0, 0, 1, 1 and 0 in argument order.
                return new AudioAttributes(bundle.containsKey(AudioAttributes.c(0)) ? bundle.getInt(AudioAttributes.c(0)) : 0, bundle.containsKey(AudioAttributes.c(1)) ? bundle.getInt(AudioAttributes.c(1)) : 0, bundle.containsKey(AudioAttributes.c(2)) ? bundle.getInt(AudioAttributes.c(2)) : 1, bundle.containsKey(AudioAttributes.c(3)) ? bundle.getInt(AudioAttributes.c(3)) : 1, bundle.containsKey(AudioAttributes.c(4)) ? bundle.getInt(AudioAttributes.c(4)) : 0);
        }
    }
}
