/*
 * Holds shared JSON adapter instances and a Gson built from them. GsonHolder's static block runs
 * the first time the nested class is used. It registers each adapter through b for both the
 * primitive type and its wrapper, and a() then produces the Gson.
 */
package app.network2;

import com.google.gson.Gson;

import gson.adapter2.h_2;
import gson.adapter2.l_2;

import app.json.DoubleOrStringAdapter;
import app.json.FloatOrDoubleAdapter;
import app.json.IntOrFloatAdapter;
import app.json.StringOrLongAdapter;

public final class JsonAdapters {
    public static final DoubleOrStringAdapter stringAdapter = new DoubleOrStringAdapter(1);
    public static final StringOrLongAdapter intAdapter = new StringOrLongAdapter(2);
    public static final IntOrFloatAdapter floatAdapter = new IntOrFloatAdapter(1);
    public static final FloatOrDoubleAdapter doubleAdapter = new FloatOrDoubleAdapter(1);
    public static final DoubleOrStringAdapter longAdapter = new DoubleOrStringAdapter(2);

    /**
     * Returns true only when g() yields exactly the empty string or the text "null". Any exception
     * thrown by g() makes the answer false instead of propagating.
     */
    public static boolean isNullOrEmpty(l_2 src) {
        try {
            String temp = src.g();
            return "".equals(temp) || "null".equals(temp);
        } catch (Exception e) {
            return false;
        }
    }

    public static final class GsonHolder {
        public static final Gson gson;

        static {
            h_2 gsonBuilder = new h_2();
            gsonBuilder.j = false;

            // int and Integer share one adapter instance, as do float/Float, double/Double and
            // long/Long, so both forms of each type are handled alike.
            gsonBuilder.b(stringAdapter, String.class);
            gsonBuilder.b(intAdapter, int.class);
            gsonBuilder.b(intAdapter, Integer.class);
            gsonBuilder.b(floatAdapter, float.class);
            gsonBuilder.b(floatAdapter, Float.class);
            gsonBuilder.b(doubleAdapter, double.class);
            gsonBuilder.b(doubleAdapter, Double.class);
            gsonBuilder.b(longAdapter, long.class);
            gsonBuilder.b(longAdapter, Long.class);
            gson = gsonBuilder.a();
        }
    }
}
