/*
 * Holds one user block as a count plus an integer-to-integer map, read from JSON by init and
 * written back by toJSON. Each constructor sets _T and _CL before calling init, because init
 * checks the incoming "_t" against _T; cast builds an instance only when "_t" equals 5674.
 */
package lv.zentabex.api.d.gads2021.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlocksUser extends ApiStruct {
    /** Users count */
    @Nullable public Integer count;

    /** Users */
    @NonNull public Map<Integer, Integer> uids = new HashMap<>();

    /**
     * When true, init skips the "_t" check; only the two-argument constructor sets it, and it does
     * so before init runs.
     */
    public boolean noCheck = false;

    public BlocksUser(){
        _T = 5674;
        _CL = "D\\Gads2021__BlocksUser";
    }

    public BlocksUser(JSONObject json, boolean noCheck) throws Exception {
        _T = 5674;
        _CL = "D\\Gads2021__BlocksUser";
        this.noCheck = noCheck;
        init(json);
    }

    public BlocksUser(JSONObject json) throws Exception {
        _T = 5674;
        _CL = "D\\Gads2021__BlocksUser";
        init(json);
    }

    /**
     * Null input, a missing "_t" or any other "_t" value all give null here.
     */
    public static BlocksUser cast(JSONObject json) throws Exception {
        if( json != null && json.has("_t") ){
            if( json.optInt("_t") != 5674 ){
                return null;
            } else {
                return new BlocksUser(json);
            }
        }
        return null;
    }

    /**
     * Parse constructor data, safe, cast(), as parent
     * @param json
     * @throws Exception
     */
    public void init(JSONObject json) throws Exception {
        // A null object returns early and leaves count null; any non-null object sets count, to 0
        // when the key is absent or not numeric.
        if( json == null ) return;

        // An absent "_t" passes; a non-numeric one reads as 0 and so throws.
        if( !noCheck && json.has("_t") && (json.optInt("_t") != _T) )
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // count <Integer>
        this.count = json.optInt("count");

        // uids <[[k::Integer]::Integer]>
        if( json.has("uids") && !json.isNull("uids") ){
            // Only the object or array form is read; entries are added to the existing map, which
            // init never clears.
            Object probeOfUids = json.opt("uids");
            if( probeOfUids instanceof JSONObject) {
                JSONObject jsonWrapperOfUids = (JSONObject)probeOfUids;
                Iterator<String> keys = jsonWrapperOfUids.keys();
                while( keys.hasNext() ) {
                    String key = keys.next();
                    // A key that is not a decimal integer makes parseInt throw and aborts init.
                    this.uids.put(Integer.parseInt(key), jsonWrapperOfUids.optInt(key));
                }
            }else if( probeOfUids instanceof JSONArray) {
                JSONArray jsonWrapperOfUids = (JSONArray)probeOfUids;
                for( int uidsK=0; uidsK<jsonWrapperOfUids.length(); uidsK++ ){
                    // Array positions become keys: [7, 9] gives {0=7, 1=9}.
                    this.uids.put(uidsK, jsonWrapperOfUids.optInt(uidsK));
                }
            }
        }
    }

    /**
     * Convert this method to an API compatible methodBody
     * @return
     * @throws JSONException
     */
    @Override
    public  JSONObject toJSON() throws JSONException {
        JSONObject get = super.toJSON();

        // _t <Integer>
        get.put("_t", _T);

        // count <Integer>
        get.put("count", count);

        // uids <[[k::Integer]::Integer]>
        JSONObject proxyOfUids = new JSONObject();
        // Output always uses the object form, so an array read as [7, 9] comes back as
        // {"0":7,"1":9}.
        for (Map.Entry<Integer, Integer> entryOfUids : uids.entrySet()) {
            proxyOfUids.put(entryOfUids.getKey().toString(), entryOfUids.getValue());
        }get.put("uids", proxyOfUids);

        return get;
    }
}
