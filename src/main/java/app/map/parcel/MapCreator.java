/*
 * Decodes tagged-field parcels into map model objects and a few result and configuration types,
 * picking the target type by the integer given at construction. createFromParcel switches on that
 * integer, and every branch follows the same path: ParcelReader.readHeader yields an end offset, a
 * loop reads one int header per field and routes it by the header's low 16 bits to a typed
 * ParcelReader read or to skipField, ensureAtEnd gets the same end offset, and the object is built
 * from the collected locals. newArray switches on the same integer, so arrays hold the type that
 * createFromParcel builds for that selector. The only shared state is the final selector, which no
 * method changes.
 */
package app.map.parcel;

import auth.ConfigEntry;
import auth.ResultBundle;
import auth.ResultIntent;
import auth.StatusResult;
import common.ApiStatus;
import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;
import parcel.ParcelReader;

import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.internal.maps.zzay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

/**
 * Raw Parcelable.Creator, so createFromParcel returns Object and newArray returns Object[], and
 * callers cast. Selector values 0 through 18 each have their own branch in both methods; any other
 * value, negative ones included, reaches the default branch in both, so the two methods never
 * disagree on the element type.
 */
public final class MapCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * Takes any int without checking it; a value with no matching case is not rejected but decodes
     * a ResultBundle through the default branches.
     */
    public MapCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position. In every branch a field id that
     * appears twice keeps the later value, because each read overwrites the same local, and an id
     * that never appears leaves the local at its starting value, which is how defaults arise for
     * absent fields.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case keeps its own locals in a braced block, so names such as end, header and width
        // can repeat across cases without clashing.
        switch (this.type) {
            case 0: {
                // The returned offset bounds this object's fields; the loop below compares
                // dataPosition against it instead of relying on a field count.
                int end = ParcelReader.readHeader(parcel);
                byte[] data = null;
                int width = 0;
                int height = 0;
                // The loop runs only while the position is below end, so an object with no fields
                // at all builds with every local at its starting value, here null data and zero
                // width and height.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting an int to char keeps only its low 16 bits, so a header of 0x00050003
                    // gives field id 3 whatever its upper bits hold; the full header is still
                    // passed to each read so ParcelReader can use the rest.
                    char field = (char) header;
                    if (field == 2) {
                        width = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        height = ParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        // Ids other than 2, 3 and 4 go to skipField instead of being read as
                        // values, so decoding carries on past fields this branch does not know.
                        ParcelReader.skipField(header, parcel);
                    } else {
                        data = ParcelReader.readByteArray(header, parcel);
                    }
                }
                // Called only after the loop stops, with the same end offset that bounded it.
                ParcelReader.ensureAtEnd(end, parcel);
                // The argument order is data, width, height, while the ids are 4, 2 and 3, so the
                // constructor order does not follow the id order; data stays null when id 4 is
                // absent.
                return new TileData(data, width, height);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                IBinder providerBinder = null;
                float zIndex = 0.0f;
                float transparency = 0.0f;
                // fadeIn starts true but visible starts false, so a parcel without id 5 yields
                // fadeIn true while one without id 3 yields visible false.
                boolean fadeIn = true;
                boolean visible = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        providerBinder = ParcelReader.readBinder(header, parcel);
                    } else if (field == 3) {
                        visible = ParcelReader.readBoolean(header, parcel);
                    } else if (field == 4) {
                        zIndex = ParcelReader.readFloat(header, parcel);
                    } else if (field != 5) {
                        if (field != 6) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            transparency = ParcelReader.readFloat(header, parcel);
                        }
                    } else {
                        fadeIn = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The presets on the next three lines are all overwritten at the end of this
                // block, so for absent fields the values that take effect are the locals' starting
                // values, for example visible false rather than the preset true.
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions(0);
                groundOverlayOptions.visible = true;
                groundOverlayOptions.fadeIn = true;
                groundOverlayOptions.transparency = 0.0f;
                // Receives the binder read from id 2, or null when that id was absent.
                groundOverlayOptions.provider = zzay.zzc(providerBinder);
                groundOverlayOptions.visible = visible;
                groundOverlayOptions.zIndex = zIndex;
                groundOverlayOptions.fadeIn = fadeIn;
                groundOverlayOptions.transparency = transparency;
                return groundOverlayOptions;
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                LatLng nearLeft = null;
                LatLng nearRight = null;
                LatLng farLeft = null;
                LatLng farRight = null;
                LatLngBounds bounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids 2 to 5 carry the four corner positions and id 6 the bounds; the nested
                    // inverted tests send 3 to the outer else and 5 to the inner else, with any
                    // other id ending at skipField.
                    if (field == 2) {
                        nearLeft = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (field != 3) {
                        if (field == 4) {
                            farLeft = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                        } else if (field != 5) {
                            if (field != 6) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                bounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            }
                        } else {
                            farRight = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                        }
                    } else {
                        nearRight = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow the id order 2 to 6, and each corner or the bounds stays null
                // when its id is absent.
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                // Id 2 sets styleType, id 3 the icon binder and id 4 the width; width is boxed, so
                // it stays null rather than 0 when id 4 is absent.
                int styleType = 0;
                IBinder iconBinder = null;
                Float width = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        styleType = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        iconBinder = ParcelReader.readBinder(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        width = ParcelReader.readFloatObject(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // A BitmapDescriptor is made only when a binder arrived at id 3; otherwise the
                // icon passed in is null.
                return new IconStyle(styleType, iconBinder == null ? null : new BitmapDescriptor(ObjectWrapper.asInterface(iconBinder)), width);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                LatLng center = null;
                boolean clickable = false;
                float strokeWidth = 0.0f;
                float zIndex = 0.0f;
                double radius = 0.0d;
                // Stays null unless id 10 is present, so a circle without a stroke pattern carries
                // a null list rather than an empty one.
                ArrayList strokePattern = null;
                int strokeColor = 0;
                int fillColor = 0;
                boolean visible = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch on the low 16 bits replaces the if chain here because this branch
                    // knows nine ids, 2 through 10.
                    switch ((char) header) {
                        case 2:
                            center = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            radius = ParcelReader.readDouble(header, parcel);
                            break;
                        case 4:
                            strokeWidth = ParcelReader.readFloat(header, parcel);
                            break;
                        case 5:
                            strokeColor = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            fillColor = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            zIndex = ParcelReader.readFloat(header, parcel);
                            break;
                        case 8:
                            visible = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            clickable = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            // The list elements are decoded with PatternDot.CREATOR.
                            strokePattern = ParcelReader.readTypedList(parcel, header, PatternDot.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Built with the no-argument constructor and filled field by field, so every value
                // comes from the locals, for example radius 0.0 and fillColor 0 when ids 3 and 6
                // are absent.
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center = center;
                circleOptions.radius = radius;
                circleOptions.strokeWidth = strokeWidth;
                circleOptions.strokeColor = strokeColor;
                circleOptions.fillColor = fillColor;
                circleOptions.zIndex = zIndex;
                circleOptions.visible = visible;
                circleOptions.clickable = clickable;
                circleOptions.strokePattern = strokePattern;
                return circleOptions;
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                // Ids here start at 1, not 2; all four values are boxed, so any that is absent
                // reaches StrokeStyle as null.
                Integer fromColor = null;
                Integer toColor = null;
                Float width = null;
                Float height = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        fromColor = ParcelReader.readIntegerObject(header, parcel);
                    } else if (field == 2) {
                        toColor = ParcelReader.readIntegerObject(header, parcel);
                    } else if (field == 3) {
                        width = ParcelReader.readFloatObject(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        height = ParcelReader.readFloatObject(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow the id order 1 to 4.
                return new StrokeStyle(fromColor, toColor, width, height);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                IBinder iconBinder = null;
                String text = null;
                int fillColor = 0;
                int textColor = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        // Id 2 carries the text, id 3 the icon binder, id 4 the fill color and id
                        // 5 the text color.
                        text = ParcelReader.readString(header, parcel);
                    } else if (field == 3) {
                        iconBinder = ParcelReader.readBinder(header, parcel);
                    } else if (field == 4) {
                        fillColor = ParcelReader.readInt(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        textColor = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                TextStyle textStyle = new TextStyle();
                textStyle.fillColor = -5041134;
                textStyle.textColor = Color.BLACK;
                textStyle.text = text;
                // The icon is wrapped only when a binder arrived at id 3; otherwise it stays null.
                textStyle.icon = iconBinder != null ? new BitmapDescriptor(ObjectWrapper.asInterface(iconBinder)) : null;
                textStyle.fillColor = fillColor;
                textStyle.textColor = textColor;
                return textStyle;
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                LatLngBounds bounds = null;
                IBinder imageBinder = null;
                LatLng location = null;
                float width = 0.0f;
                float height = 0.0f;
                float bearing = 0.0f;
                float zIndex = 0.0f;
                boolean visible = false;
                boolean clickable = false;
                float transparency = 0.0f;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                // Twelve ids, 2 through 13, are known here; the locals start at 0, 0.0 or false,
                // and those are the values an absent id leaves on the result.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Id 2 carries the image as a binder, wrapped into a BitmapDescriptor
                            // after the loop.
                            imageBinder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 3:
                            location = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 4:
                            width = ParcelReader.readFloat(header, parcel);
                            break;
                        case 5:
                            height = ParcelReader.readFloat(header, parcel);
                            break;
                        case 6:
                            bounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 7:
                            bearing = ParcelReader.readFloat(header, parcel);
                            break;
                        case 8:
                            zIndex = ParcelReader.readFloat(header, parcel);
                            break;
                        case 9:
                            visible = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            transparency = ParcelReader.readFloat(header, parcel);
                            break;
                        case 11:
                            anchorU = ParcelReader.readFloat(header, parcel);
                            break;
                        case 12:
                            anchorV = ParcelReader.readFloat(header, parcel);
                            break;
                        case 13:
                            clickable = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The presets on the next five lines, such as anchors of 0.5, are all overwritten
                // below by the locals, so a parcel without ids 11 and 12 gives anchors of 0.0.
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.visible = true;
                markerOptions.transparency = 0.0f;
                markerOptions.anchorU = 0.5f;
                markerOptions.anchorV = 0.5f;
                markerOptions.clickable = false;
                // Wraps whatever ObjectWrapper.asInterface returns for the binder read at id 2.
                markerOptions.image = new BitmapDescriptor(ObjectWrapper.asInterface(imageBinder));
                markerOptions.location = location;
                markerOptions.width = width;
                markerOptions.height = height;
                markerOptions.bounds = bounds;
                markerOptions.bearing = bearing;
                markerOptions.zIndex = zIndex;
                markerOptions.visible = visible;
                markerOptions.transparency = transparency;
                markerOptions.anchorU = anchorU;
                markerOptions.anchorV = anchorV;
                markerOptions.clickable = clickable;
                // Every field read in the loop is copied onto the result, and the result is
                // returned after ensureAtEnd has run.
                return markerOptions;
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        // Id 2 carries the southwest corner and id 3 the northeast corner; each
                        // stays null when absent, and both nulls reach the LatLngBounds
                        // constructor unchanged.
                        southwest = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        northeast = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LatLngBounds(southwest, northeast);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                double latitude = 0.0d;
                double longitude = 0.0d;
                // A parcel without id 3 gives longitude 0.0 while still taking latitude from id 2,
                // since each coordinate is read on its own.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        latitude = ParcelReader.readDouble(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        longitude = ParcelReader.readDouble(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LatLng(latitude, longitude);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                String id = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is read; every other id, including any with upper header bits set
                    // above a low value of 2, is judged by the low 16 bits alone.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        id = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // id stays null when id 2 is absent.
                return new MapId(id);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                int collisionBehavior = 0;
                int displayMode = 0;
                // alpha and infoWindowAnchorU are the only locals in this branch that start above
                // zero, so a parcel without ids 12 and 14 still yields alpha 1.0 and
                // infoWindowAnchorU 0.5.
                float alpha = 1.0f;
                float infoWindowAnchorU = 0.5f;
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                float anchorU = 0.0f;
                // anchorV starts at 0.0 while the preset below is 1.0; because the local is copied
                // last, an absent id 7 gives 0.0.
                float anchorV = 0.0f;
                IBinder viewBinder = null;
                float rotation = 0.0f;
                float infoWindowAnchorV = 0.0f;
                float zIndex = 0.0f;
                String contentDescription = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 15 and 17 to 20 are read; there is no case for 16, so a field with
                    // that id is passed to skipField like any unknown one.
                    switch ((char) header) {
                        case 2:
                            position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            title = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            snippet = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            iconBinder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 6:
                            anchorU = ParcelReader.readFloat(header, parcel);
                            break;
                        case 7:
                            anchorV = ParcelReader.readFloat(header, parcel);
                            break;
                        case 8:
                            draggable = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            visible = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            flat = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            rotation = ParcelReader.readFloat(header, parcel);
                            break;
                        case 12:
                            infoWindowAnchorU = ParcelReader.readFloat(header, parcel);
                            break;
                        case 13:
                            infoWindowAnchorV = ParcelReader.readFloat(header, parcel);
                            break;
                        case 14:
                            alpha = ParcelReader.readFloat(header, parcel);
                            break;
                        case 15:
                            zIndex = ParcelReader.readFloat(header, parcel);
                            break;
                        case 17:
                            collisionBehavior = ParcelReader.readInt(header, parcel);
                            break;
                        case 18:
                            viewBinder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 19:
                            displayMode = ParcelReader.readInt(header, parcel);
                            break;
                        case 20:
                            contentDescription = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The presets on the following lines are all replaced by the locals further down,
                // so the locals' starting values decide what absent ids produce.
                MarkerDetails markerDetails = new MarkerDetails(0);
                markerDetails.anchorU = 0.5f;
                markerDetails.anchorV = 1.0f;
                markerDetails.visible = true;
                markerDetails.flat = false;
                markerDetails.rotation = 0.0f;
                markerDetails.infoWindowAnchorU = 0.5f;
                markerDetails.infoWindowAnchorV = 0.0f;
                markerDetails.alpha = 1.0f;
                markerDetails.collisionBehavior = 0;
                markerDetails.position = position;
                markerDetails.title = title;
                markerDetails.snippet = snippet;
                // The icon is wrapped only when id 5 delivered a binder; otherwise it stays null.
                markerDetails.icon = iconBinder == null ? null : new BitmapDescriptor(ObjectWrapper.asInterface(iconBinder));
                markerDetails.anchorU = anchorU;
                markerDetails.anchorV = anchorV;
                markerDetails.draggable = draggable;
                markerDetails.visible = visible;
                markerDetails.flat = flat;
                markerDetails.rotation = rotation;
                markerDetails.infoWindowAnchorU = infoWindowAnchorU;
                markerDetails.infoWindowAnchorV = infoWindowAnchorV;
                markerDetails.alpha = alpha;
                markerDetails.zIndex = zIndex;
                markerDetails.displayMode = displayMode;
                markerDetails.collisionBehavior = collisionBehavior;
                // The binder from id 18 is turned into a wrapper and unwrapped into a View only
                // when asInterface returns a non-null wrapper; otherwise iconView is null.
                IObjectWrapper viewWrapper = ObjectWrapper.asInterface(viewBinder);
                markerDetails.iconView = viewWrapper != null ? (View) ObjectWrapper.unwrap(viewWrapper) : null;
                markerDetails.contentDescription = contentDescription;
                return markerDetails;
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                int patternType = 0;
                Float length = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Id 2 sets the pattern type and id 3 the length; length is boxed, so a dot
                    // without id 3 carries a null length rather than 0.
                    if (field == 2) {
                        patternType = ParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        length = ParcelReader.readFloatObject(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new PatternDot(patternType, length);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                TextStyle textStyle = null;
                // Ids 2 and 3 carry two ints passed as the first two constructor arguments; id 4
                // carries a nested TextStyle.
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        second = ParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        // The nested TextStyle is read through TextStyle.CREATOR and stays null
                        // when id 4 is absent.
                        textStyle = (TextStyle) ParcelReader.readParcelable(parcel, header, TextStyle.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new OverlayStyle(first, second, textStyle);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList points = null;
                float width = 0.0f;
                float zIndex = 0.0f;
                int color = 0;
                ArrayList pattern = null;
                ArrayList spans = null;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                IconStyle startCap = null;
                IconStyle endCap = null;
                int jointType = 0;
                // Twelve ids, 2 through 13, are known; the three list fields and both caps stay
                // null unless their ids appear.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            points = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            width = ParcelReader.readFloat(header, parcel);
                            break;
                        case 4:
                            color = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            zIndex = ParcelReader.readFloat(header, parcel);
                            break;
                        case 6:
                            visible = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            geodesic = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 8:
                            clickable = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            // Ids 9 and 10 both decode with IconStyle.CREATOR; they differ only in
                            // which local they fill.
                            startCap = (IconStyle) ParcelReader.readParcelable(parcel, header, IconStyle.CREATOR);
                            break;
                        case 10:
                            endCap = (IconStyle) ParcelReader.readParcelable(parcel, header, IconStyle.CREATOR);
                            break;
                        case 11:
                            jointType = ParcelReader.readInt(header, parcel);
                            break;
                        case 12:
                            pattern = ParcelReader.readTypedList(parcel, header, PatternDot.CREATOR);
                            break;
                        case 13:
                            spans = ParcelReader.readTypedList(parcel, header, SegmentStyle.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow the id order 2 to 13, so adding a field means keeping the
                // switch, the locals and this call in step.
                return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        // Only id 2 is read; the holder gets null when that id is absent.
                        binder = ParcelReader.readBinder(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BinderHolder(binder);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                Intent intent = null;
                int versionCode = 0;
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // In this branch and the two after it, id 1 carries versionCode; here id 2
                    // sets resultCode and id 3 an Intent read through Intent.CREATOR.
                    if (field == 1) {
                        versionCode = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        resultCode = ParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow the id order 1 to 3.
                return new ResultIntent(versionCode, resultCode, intent);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Id 1 holds the list of strings and id 2 the name, yet the constructor
                        // takes the name first.
                        values = ParcelReader.readStringList(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        name = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ConfigEntry(name, values);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                com.google.android.gms.common.internal.zat request = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Id 1 sets versionCode and id 2 the nested object read through its own
                        // CREATOR; any other id is passed to skipField.
                        versionCode = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        request = ParcelReader.readParcelable(parcel, header,
                                com.google.android.gms.common.internal.zat.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new StatusResult(versionCode, request);
            }
            // Reached for selector 19 and above and for negative selectors; id 1 sets versionCode,
            // id 2 an ApiStatus and id 3 a nested object.
            default: {
                int end = ParcelReader.readHeader(parcel);
                ApiStatus apiStatus = null;
                int versionCode = 0;
                com.google.android.gms.common.internal.zav response = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        apiStatus = ParcelReader.readParcelable(parcel, header, ApiStatus.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        response = ParcelReader.readParcelable(parcel, header,
                                com.google.android.gms.common.internal.zav.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow the id order 1 to 3, and each nested object stays null when its
                // id is absent.
                return new ResultBundle(versionCode, apiStatus, response);
            }
        }
    }

    /**
     * Creates an empty typed array whose element type matches what createFromParcel builds for the
     * same selector, for example selector 9 with size 3 gives a LatLng[3] holding three nulls; a
     * negative size throws NegativeArraySizeException, as any Java array creation does.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new TileData[size];
            case 1:
                return new GroundOverlayOptions[size];
            case 2:
                return new VisibleRegion[size];
            case 3:
                return new IconStyle[size];
            case 4:
                return new CircleOptions[size];
            case 5:
                return new StrokeStyle[size];
            case 6:
                return new TextStyle[size];
            case 7:
                return new MarkerOptions[size];
            case 8:
                return new LatLngBounds[size];
            case 9:
                return new LatLng[size];
            case 10:
                return new MapId[size];
            case 11:
                return new MarkerDetails[size];
            case 12:
                return new PatternDot[size];
            case 13:
                return new OverlayStyle[size];
            case 14:
                return new PolylineOptions[size];
            case 15:
                return new BinderHolder[size];
            case 16:
                return new ResultIntent[size];
            case 17:
                return new ConfigEntry[size];
            case 18:
                return new StatusResult[size];
            // Matches the default branch of createFromParcel, so a selector outside 0 to 18 yields
            // ResultBundle arrays as well as ResultBundle objects.
            default:
                return new ResultBundle[size];
        }
    }
}
