/*
 * Checks how the map and sign-in types decode against input built by hand. Each test writes one
 * object in the tagged-field layout through LayoutWriter. It decodes the object with a MapCreator
 * of a given type number, or with a class's own CREATOR, and asserts that each value reached its
 * field. decode also throws unless reading stops exactly at the end of the written data, so every
 * test also catches a field read too short or too far. The last two tests cover newArray and the
 * values that stay in place when fields are absent. Robolectric supplies a working Parcel, Binder
 * and View on the JVM.
 */
package app.map.parcel;

import static app.map.parcel.LayoutWriter.decode;
import static app.map.parcel.LayoutWriter.field;
import static app.map.parcel.LayoutWriter.latLngField;
import static app.map.parcel.LayoutWriter.listField;
import static app.map.parcel.LayoutWriter.object;
import static app.map.parcel.LayoutWriter.objectField;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;

import auth.ConfigEntry;
import auth.ResultBundle;
import auth.ResultIntent;
import auth.StatusResult;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dynamic.ObjectWrapper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each type that MapCreator decodes, with every field set, comes back with each value in place. */
@RunWith(RobolectricTestRunner.class)
public class MapCreatorTest {
    /**
     * A delta of 0 demands exact equality; the doubles travel as raw 8-byte values, so they come
     * back bit for bit.
     */
    private static void assertLatLng(double latitude, double longitude, LatLng point) {
        assertEquals(latitude, point.latitude, 0);
        assertEquals(longitude, point.longitude, 0);
    }

    @Test
    public void tileData() {
        // Type 0 gives a TileData. Width and height are 4-byte ints, so their headers carry size
        // 4; field 2, for example, gets 0x00040002.
        TileData tile = (TileData) decode(new MapCreator(0), parcel -> {
            field(parcel, 2, value -> value.writeInt(256));
            field(parcel, 3, value -> value.writeInt(128));
            // The bytes go in Parcel's own array form, a length and then the padded bytes. The
            // field size covers both, so the reader lands on the object's end.
            field(parcel, 4, value -> value.writeByteArray(new byte[] {1, 2, 3}));
        });
        assertEquals(256, tile.width);
        assertEquals(128, tile.height);
        assertArrayEquals(new byte[] {1, 2, 3}, tile.data);
    }

    @Test
    public void groundOverlayOptions() {
        // A plain Binder is enough for the provider. In the same process a strong binder reads
        // back as the very same object, which the assertSame below relies on.
        Binder provider = new Binder();
        GroundOverlayOptions options = (GroundOverlayOptions) decode(new MapCreator(1), parcel -> {
            field(parcel, 2, value -> value.writeStrongBinder(provider));
            // Booleans travel as ints: 1 here gives visible true, and the 0 in field 5 gives
            // fadeIn false.
            field(parcel, 3, value -> value.writeInt(1));
            field(parcel, 4, value -> value.writeFloat(2.5f));
            field(parcel, 5, value -> value.writeInt(0));
            field(parcel, 6, value -> value.writeFloat(0.25f));
        });
        assertSame(provider, options.provider.asBinder());
        assertTrue(options.visible);
        assertEquals(2.5f, options.zIndex, 0);
        assertFalse(options.fadeIn);
        assertEquals(0.25f, options.transparency, 0);
    }

    @Test
    public void visibleRegion() {
        // Type 2 gives a VisibleRegion. Fields 2 to 5 are the near-left, near-right, far-left and
        // far-right corners, each a nested LatLng object, and field 6 is the bounds.
        VisibleRegion region = (VisibleRegion) decode(new MapCreator(2), parcel -> {
            latLngField(parcel, 2, 1, 2);
            latLngField(parcel, 3, 3, 4);
            latLngField(parcel, 4, 5, 6);
            latLngField(parcel, 5, 7, 8);
            // The bounds object nests two more LatLng objects, field 2 as the southwest corner and
            // field 3 as the northeast corner, so objects sit three deep here.
            objectField(parcel, 6, bounds -> {
                latLngField(bounds, 2, 1, 2);
                latLngField(bounds, 3, 7, 8);
            });
        });
        assertLatLng(1, 2, region.nearLeft);
        assertLatLng(3, 4, region.nearRight);
        assertLatLng(5, 6, region.farLeft);
        assertLatLng(7, 8, region.farRight);
        assertLatLng(1, 2, region.bounds.southwest);
        assertLatLng(7, 8, region.bounds.northeast);
    }

    @Test
    public void iconStyle() {
        // An ObjectWrapper is a Binder, so it can be written as a strong binder. assertSame below
        // expects the decoded BitmapDescriptor to hold this very wrapper.
        ObjectWrapper icon = new ObjectWrapper("icon");
        // IconStyle.CREATOR is MapCreator type 3.
        IconStyle style = (IconStyle) decode(IconStyle.CREATOR, parcel -> {
            field(parcel, 2, value -> value.writeInt(3));
            field(parcel, 3, value -> value.writeStrongBinder(icon));
            field(parcel, 4, value -> value.writeFloat(12.5f));
        });
        assertEquals(3, style.styleType);
        assertSame(icon, style.icon.wrapper);
        // width is a Float object, and assertEquals with a delta unboxes it, so a null width would
        // throw NullPointerException here.
        assertEquals(12.5f, style.width, 0);
    }

    @Test
    public void circleOptions() {
        // Type 4 gives CircleOptions. The radius is a double, so its header carries size 8, unlike
        // the 4-byte ints and floats around it.
        CircleOptions circle = (CircleOptions) decode(new MapCreator(4), parcel -> {
            latLngField(parcel, 2, 10, 20);
            field(parcel, 3, value -> value.writeDouble(1000.5));
            field(parcel, 4, value -> value.writeFloat(3f));
            // 0xFF00FF00 is a negative int in Java and must come back bit for bit.
            field(parcel, 5, value -> value.writeInt(0xFF00FF00));
            field(parcel, 6, value -> value.writeInt(0x800000FF));
            field(parcel, 7, value -> value.writeFloat(4f));
            field(parcel, 8, value -> value.writeInt(1));
            field(parcel, 9, value -> value.writeInt(0));
            // The stroke pattern is a typed list: a count of 2, then for each element a non-zero
            // marker int and a PatternDot object. The first dot writes no field 3, so its length
            // must come back null, while the second carries a length of 20.
            listField(parcel, 10, dot -> field(dot, 2, value -> value.writeInt(1)), dash -> {
                field(dash, 2, value -> value.writeInt(0));
                field(dash, 3, value -> value.writeFloat(20f));
            });
        });
        assertLatLng(10, 20, circle.center);
        assertEquals(1000.5, circle.radius, 0);
        assertEquals(3f, circle.strokeWidth, 0);
        assertEquals(0xFF00FF00, circle.strokeColor);
        assertEquals(0x800000FF, circle.fillColor);
        assertEquals(4f, circle.zIndex, 0);
        assertTrue(circle.visible);
        assertFalse(circle.clickable);
        assertEquals(2, circle.strokePattern.size());
        assertEquals(1, circle.strokePattern.get(0).patternType);
        assertNull(circle.strokePattern.get(0).length);
        assertEquals(0, circle.strokePattern.get(1).patternType);
        assertEquals(20f, circle.strokePattern.get(1).length, 0);
    }

    @Test
    public void strokeStyle() {
        // StrokeStyle.CREATOR is MapCreator type 5; its field ids start at 1 rather than 2.
        StrokeStyle stroke = (StrokeStyle) decode(StrokeStyle.CREATOR, parcel -> {
            field(parcel, 1, value -> value.writeInt(0xFFFF0000));
            field(parcel, 2, value -> value.writeInt(0xFF0000FF));
            field(parcel, 3, value -> value.writeFloat(5f));
            field(parcel, 4, value -> value.writeFloat(6f));
        });
        // The cast unboxes the Integer so that assertEquals compares two numbers. 0xFFFF0000 is a
        // value here, not a header: it follows the short header 0x00040001, so its high bits never
        // reach the long-form size check.
        assertEquals(0xFFFF0000, (int) stroke.fromColor);
        assertEquals(0xFF0000FF, (int) stroke.toColor);
        assertEquals(5f, stroke.width, 0);
        assertEquals(6f, stroke.height, 0);
    }

    @Test
    public void textStyle() {
        ObjectWrapper icon = new ObjectWrapper("icon");
        // TextStyle.CREATOR is type 6: a text, an icon binder and two colour ints fill fields 2 to
        // 5.
        TextStyle text = (TextStyle) decode(TextStyle.CREATOR, parcel -> {
            field(parcel, 2, value -> value.writeString("label"));
            field(parcel, 3, value -> value.writeStrongBinder(icon));
            field(parcel, 4, value -> value.writeInt(0xFF112233));
            field(parcel, 5, value -> value.writeInt(0xFF445566));
        });
        assertEquals("label", text.text);
        assertSame(icon, text.icon.wrapper);
        assertEquals(0xFF112233, text.fillColor);
        assertEquals(0xFF445566, text.textColor);
    }

    @Test
    public void markerOptions() {
        ObjectWrapper image = new ObjectWrapper("image");
        // Type 7 gives MarkerOptions with all twelve of its fields, ids 2 to 13. Field 6 is a
        // nested bounds object built like the visible region's.
        MarkerOptions marker = (MarkerOptions) decode(new MapCreator(7), parcel -> {
            field(parcel, 2, value -> value.writeStrongBinder(image));
            latLngField(parcel, 3, 10, 20);
            field(parcel, 4, value -> value.writeFloat(4f));
            field(parcel, 5, value -> value.writeFloat(5f));
            objectField(parcel, 6, bounds -> {
                latLngField(bounds, 2, 30, 40);
                latLngField(bounds, 3, 50, 60);
            });
            field(parcel, 7, value -> value.writeFloat(7f));
            field(parcel, 8, value -> value.writeFloat(8f));
            field(parcel, 9, value -> value.writeInt(1));
            // 0.1f, 0.2f and 0.3f are not exact in binary, but the float bits travel unchanged, so
            // a delta of 0 still passes.
            field(parcel, 10, value -> value.writeFloat(0.1f));
            field(parcel, 11, value -> value.writeFloat(0.2f));
            field(parcel, 12, value -> value.writeFloat(0.3f));
            field(parcel, 13, value -> value.writeInt(0));
        });
        assertSame(image, marker.image.wrapper);
        assertLatLng(10, 20, marker.location);
        assertEquals(4f, marker.width, 0);
        assertEquals(5f, marker.height, 0);
        assertLatLng(30, 40, marker.bounds.southwest);
        assertLatLng(50, 60, marker.bounds.northeast);
        assertEquals(7f, marker.bearing, 0);
        assertEquals(8f, marker.zIndex, 0);
        assertTrue(marker.visible);
        assertEquals(0.1f, marker.transparency, 0);
        assertEquals(0.2f, marker.anchorU, 0);
        assertEquals(0.3f, marker.anchorV, 0);
        assertFalse(marker.clickable);
    }

    @Test
    public void latLngBounds() {
        // Type 8 gives the library's own LatLngBounds rather than a class of this package.
        LatLngBounds bounds = (LatLngBounds) decode(new MapCreator(8), parcel -> {
            latLngField(parcel, 2, -10, -20);
            latLngField(parcel, 3, 10, 20);
        });
        assertLatLng(-10, -20, bounds.southwest);
        assertLatLng(10, 20, bounds.northeast);
    }

    @Test
    public void latLng() {
        // Type 9 gives the library's LatLng, with field 2 as the latitude and field 3 as the
        // longitude.
        LatLng point = (LatLng) decode(new MapCreator(9), parcel -> {
            field(parcel, 2, value -> value.writeDouble(51.5));
            field(parcel, 3, value -> value.writeDouble(-0.125));
        });
        assertLatLng(51.5, -0.125, point);
    }

    @Test
    public void mapId() {
        // Type 10 gives a MapId. The string's field size is whatever Parcel's string form takes,
        // as LayoutWriter measures it after writing.
        MapId mapId = (MapId) decode(new MapCreator(10), parcel -> field(parcel, 2, value -> value.writeString("night")));
        assertEquals("night", mapId.id);
    }

    @Test
    public void markerDetails() {
        ObjectWrapper icon = new ObjectWrapper("icon");
        View view = new View(RuntimeEnvironment.getApplication());
        // Type 11 gives MarkerDetails. Field 16 is not written; field 17 sets collisionBehavior,
        // 18 the icon view and 19 displayMode, so the ids do not follow the class's field order.
        MarkerDetails marker = (MarkerDetails) decode(new MapCreator(11), parcel -> {
            latLngField(parcel, 2, 10, 20);
            field(parcel, 3, value -> value.writeString("title"));
            field(parcel, 4, value -> value.writeString("snippet"));
            field(parcel, 5, value -> value.writeStrongBinder(icon));
            field(parcel, 6, value -> value.writeFloat(0.6f));
            field(parcel, 7, value -> value.writeFloat(0.7f));
            // Fields 8 to 10 are draggable, visible and flat, written as 1, 0 and 1.
            field(parcel, 8, value -> value.writeInt(1));
            field(parcel, 9, value -> value.writeInt(0));
            field(parcel, 10, value -> value.writeInt(1));
            field(parcel, 11, value -> value.writeFloat(11f));
            field(parcel, 12, value -> value.writeFloat(0.12f));
            field(parcel, 13, value -> value.writeFloat(0.13f));
            field(parcel, 14, value -> value.writeFloat(0.14f));
            field(parcel, 15, value -> value.writeFloat(15f));
            field(parcel, 17, value -> value.writeInt(17));
            // The icon view travels as an ObjectWrapper around the View, and assertSame below
            // expects the View itself back, not the wrapper.
            field(parcel, 18, value -> value.writeStrongBinder(new ObjectWrapper(view)));
            field(parcel, 19, value -> value.writeInt(19));
            field(parcel, 20, value -> value.writeString("description"));
        });
        assertLatLng(10, 20, marker.position);
        assertEquals("title", marker.title);
        assertEquals("snippet", marker.snippet);
        assertSame(icon, marker.icon.wrapper);
        assertEquals(0.6f, marker.anchorU, 0);
        assertEquals(0.7f, marker.anchorV, 0);
        assertTrue(marker.draggable);
        assertFalse(marker.visible);
        assertTrue(marker.flat);
        assertEquals(11f, marker.rotation, 0);
        assertEquals(0.12f, marker.infoWindowAnchorU, 0);
        assertEquals(0.13f, marker.infoWindowAnchorV, 0);
        assertEquals(0.14f, marker.alpha, 0);
        assertEquals(15f, marker.zIndex, 0);
        assertEquals(17, marker.collisionBehavior);
        assertSame(view, marker.iconView);
        assertEquals(19, marker.displayMode);
        assertEquals("description", marker.contentDescription);
    }

    @Test
    public void patternDot() {
        PatternDot dot = (PatternDot) decode(PatternDot.CREATOR, parcel -> {
            // Type 12. Unlike the first dot in circleOptions, this one carries field 3, so its
            // length is a non-null Float.
            field(parcel, 2, value -> value.writeInt(2));
            field(parcel, 3, value -> value.writeFloat(8f));
        });
        assertEquals(2, dot.patternType);
        assertEquals(8f, dot.length, 0);
    }

    @Test
    public void overlayStyle() {
        // Type 13 gives an OverlayStyle. Its text style is a nested TextStyle with only field 2
        // written, so that style's colours and icon keep their starting values.
        OverlayStyle style = (OverlayStyle) decode(new MapCreator(13), parcel -> {
            field(parcel, 2, value -> value.writeInt(2));
            field(parcel, 3, value -> value.writeInt(3));
            objectField(parcel, 4, text -> field(text, 2, value -> value.writeString("label")));
        });
        assertEquals(2, style.first);
        assertEquals(3, style.second);
        assertEquals("label", style.textStyle.text);
    }

    @Test
    public void polylineOptions() {
        PolylineOptions line = (PolylineOptions) decode(new MapCreator(14), parcel -> {
            // The points are a typed list of two LatLng objects. The second writes no longitude,
            // so it is expected back as 3, 0.
            listField(parcel, 2, start -> {
                field(start, 2, value -> value.writeDouble(1));
                field(start, 3, value -> value.writeDouble(2));
            }, end -> field(end, 2, value -> value.writeDouble(3)));
            field(parcel, 3, value -> value.writeFloat(3f));
            field(parcel, 4, value -> value.writeInt(0xFF0000FF));
            field(parcel, 5, value -> value.writeFloat(5f));
            field(parcel, 6, value -> value.writeInt(1));
            field(parcel, 7, value -> value.writeInt(0));
            field(parcel, 8, value -> value.writeInt(1));
            // Each cap is a nested IconStyle that writes only its style type; its icon and width
            // are not written.
            objectField(parcel, 9, cap -> field(cap, 2, value -> value.writeInt(1)));
            objectField(parcel, 10, cap -> field(cap, 2, value -> value.writeInt(2)));
            field(parcel, 11, value -> value.writeInt(11));
            listField(parcel, 12, dot -> field(dot, 2, value -> value.writeInt(12)));
            // One span: a nested StrokeStyle with only fromColor at field 2, and a segment count
            // of 4.5 as a double at field 3.
            listField(parcel, 13, span -> {
                objectField(span, 2, stroke -> field(stroke, 1, value -> value.writeInt(0xFFFF0000)));
                field(span, 3, value -> value.writeDouble(4.5));
            });
        });
        assertEquals(2, line.points.size());
        assertLatLng(1, 2, line.points.get(0));
        assertLatLng(3, 0, line.points.get(1));
        assertEquals(3f, line.width, 0);
        assertEquals(0xFF0000FF, line.color);
        assertEquals(5f, line.zIndex, 0);
        assertTrue(line.visible);
        assertFalse(line.geodesic);
        assertTrue(line.clickable);
        assertEquals(1, line.startCap.styleType);
        assertEquals(2, line.endCap.styleType);
        assertEquals(11, line.jointType);
        assertEquals(12, line.pattern.get(0).patternType);
        assertEquals(0xFFFF0000, (int) line.spans.get(0).style.fromColor);
        assertEquals(4.5, line.spans.get(0).segments, 0);
    }

    @Test
    public void binderHolder() {
        // Type 15 gives a BinderHolder, and the binder read back is expected to be the same object
        // in this process.
        Binder binder = new Binder();
        BinderHolder holder = (BinderHolder) decode(new MapCreator(15), parcel -> field(parcel, 2, value -> value.writeStrongBinder(binder)));
        assertSame(binder, holder.binder);
    }

    @Test
    public void resultIntent() {
        // Type 16 gives a ResultIntent. Its ids start at 1: field 1 is the version code, field 2
        // the result code, and field 3 an Intent in its own writeToParcel form.
        ResultIntent result = (ResultIntent) decode(new MapCreator(16), parcel -> {
            field(parcel, 1, value -> value.writeInt(1));
            // -1 is 0xFFFFFFFF as an int, but as a value it never passes through readSize, so its
            // short header decides its size.
            field(parcel, 2, value -> value.writeInt(-1));
            field(parcel, 3, value -> new Intent("app.map.SIGNED_IN").putExtra("account", "a").writeToParcel(value, 0));
        });
        assertEquals(1, result.versionCode);
        assertEquals(-1, result.resultCode);
        assertEquals("app.map.SIGNED_IN", result.intent.getAction());
        assertEquals("a", result.intent.getStringExtra("account"));
    }

    @Test
    public void configEntry() {
        // Type 17 gives a ConfigEntry. The string list comes first at field 1 and the name second
        // at field 2, the reverse of the class's field order.
        ConfigEntry entry = (ConfigEntry) decode(new MapCreator(17), parcel -> {
            field(parcel, 1, value -> value.writeStringList(Arrays.asList("one", "two")));
            field(parcel, 2, value -> value.writeString("scopes"));
        });
        assertEquals("scopes", entry.name);
        assertEquals(Arrays.asList("one", "two"), entry.values);
    }

    @Test
    public void statusResult() {
        // Type 18 gives a StatusResult. The nested request object carries only field 1, and the
        // test checks just that a request comes back.
        StatusResult result = (StatusResult) decode(new MapCreator(18), parcel -> {
            field(parcel, 1, value -> value.writeInt(2));
            objectField(parcel, 2, request -> field(request, 1, value -> value.writeInt(1)));
        });
        assertEquals(2, result.versionCode);
        assertNotNull(result.request);
    }

    @Test
    public void resultBundleOutsideTheKnownTypes() {
        // Type 42 lies outside the 0 to 19 range that the newArray test walks, yet it decodes a
        // ResultBundle. Its status is a nested ApiStatus and its response another nested object.
        ResultBundle bundle = (ResultBundle) decode(new MapCreator(42), parcel -> {
            field(parcel, 1, value -> value.writeInt(3));
            // ApiStatus reads field 1 as its status code, so the 16 here must reach statusCode;
            // any other field would be skipped by its size.
            objectField(parcel, 2, status -> field(status, 1, value -> value.writeInt(16)));
            objectField(parcel, 3, response -> field(response, 1, value -> value.writeInt(7)));
        });
        assertEquals(3, bundle.versionCode);
        assertEquals(16, bundle.apiStatus.statusCode);
        assertNotNull(bundle.response);
    }

    @Test
    public void newArrayHoldsTheClassThatEachTypeDecodes() {
        // For each type from 0 to 19, this builds Parcel's typed-array layout by hand.
        // createTypedArray then calls the creator's newArray, then createFromParcel for each
        // element present.
        for (int type = 0; type <= 19; type++) {
            Parcel parcel = Parcel.obtain();
            // The element count; createTypedArray asks newArray for an array of this length.
            parcel.writeInt(2);
            for (int i = 0; i < 2; i++) {
                // A non-zero int before each element marks it as present; a 0 would leave a null
                // in the array.
                parcel.writeInt(1);
                // The library's LatLngBounds takes no missing corner.
                object(parcel, type != 8 ? empty -> { } : bounds -> {
                    latLngField(bounds, 2, 0, 0);
                    latLngField(bounds, 3, 0, 0);
                });
            }
            parcel.setDataPosition(0);
            // Every type but 8 gets an empty object, so each element decodes from its starting
            // values alone.
            Object[] array = parcel.createTypedArray(new MapCreator(type));
            assertEquals(2, array.length);
            // The array's component type must be the very class that createFromParcel returns, so
            // an Object[] from newArray would fail this check.
            assertSame("type " + type, array[1].getClass(), array.getClass().getComponentType());
            parcel.recycle();
        }
    }

    @Test
    public void absentFieldsKeepTheStartingValues() {
        // With no fields written, the marker is expected to have alpha 1.0 and info-window anchor
        // U 0.5, while anchor V stays 0 and visible stays false.
        MarkerDetails marker = (MarkerDetails) decode(new MapCreator(11), parcel -> { });
        assertEquals(1.0f, marker.alpha, 0);
        assertEquals(0.5f, marker.infoWindowAnchorU, 0);
        assertEquals(0f, marker.anchorV, 0);
        assertFalse(marker.visible);
        // With no fields written, a TextStyle keeps both colours at 0 and its icon null, the Java
        // defaults of fields that its class never sets.
        TextStyle text = (TextStyle) decode(TextStyle.CREATOR, parcel -> { });
        assertEquals(0, text.fillColor);
        assertEquals(0, text.textColor);
        assertNull(text.icon);
    }
}
