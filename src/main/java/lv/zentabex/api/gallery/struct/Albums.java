/*
 * Maps integer keys to Album objects, accepting the "albums" value either as a JSON object keyed
 * by numeric strings or as an array keyed by position. init checks the "_t" tag 230 unless noCheck
 * is set, then fills the HashMap that every constructor creates. toJSON always writes the map back
 * as an object with string keys, so array input comes out keyed as "0", "1" and so on.
 */
package lv.zentabex.api.gallery.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public  class Albums
    extends         ApiStruct
{
    //public field
    public  boolean noCheck = false;

    //entity fields
    public  Map<Integer, Album> albums;

    //constructors
    public  Albums()
    {
        super();
        this.albums = new HashMap<>();
        this._T = 230;
        this._CL = "Gallery__Albums";
    }
    public  Albums( JSONObject json, boolean noCheck )
            throws Exception
    {
        super();
        this.albums = new HashMap<>();
        this._T = 230;
        this._CL = "Gallery__Albums";

        this.noCheck = noCheck;
        init( json );
    }
    public  Albums( JSONObject json )
        throws Exception
    {
        super();
        this.albums = new HashMap<>();
        this._T = 230;
        this._CL = "Gallery__Albums";

        init( json );
    }


    // Static casts
    public  static  Albums  cast( JSONObject json )
        throws Exception
    {
        if ( json != null )
        {
            if ( json.has( "_t" ) )
            {
                if ( json.optInt( "_t" ) == 230 ) {
                    return new Albums( json );
                }else   return null;
            }
        }
        return null;
    }


    // JSON parser
    public void init( JSONObject json )
        throws Exception
    {
        if ( json == null )
            return;

        if ( !noCheck )
        {
            if (json.has("_t") && (json.optInt("_t") != this._T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }


        if (json.has("albums") && !json.isNull("albums"))
        {
            // opt returns the raw value so the two shapes can be told apart; any other type, such
            // as a string, leaves the map empty.
            Object albumsChild =  json.opt("albums");
            if ( albumsChild instanceof JSONObject )
            {
                JSONObject jsonObject = (JSONObject)albumsChild;
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext())
                {
                    String key = iterator.next();
                    // Integer.parseInt throws NumberFormatException on a key like "x", which
                    // aborts init. A value that is not an object makes optJSONObject return null,
                    // and new Album(null) then gives an Album holding only its defaults.
                    this.albums.put(Integer.parseInt(key), new Album( jsonObject.optJSONObject(key) ));
                }
            }else if ( albumsChild instanceof JSONArray )
            {
                JSONArray jsonArray = (JSONArray)albumsChild;
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    // Array positions become keys: [a, b] yields entries 0 and 1, replacing any
                    // earlier entries with those keys.
                    this.albums.put(i, new Album(jsonArray.optJSONObject(i)));
                }
            }
        }

    }
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put( "_t", this._T );


        JSONObject jsonObject = new JSONObject();
        for ( Map.Entry<Integer, Album> entry : this.albums.entrySet() )
        {
            // Keys are written through toString, so entry 5 becomes "5", which init parses back to
            // 5.
            jsonObject.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("albums", jsonObject);


        return json;
    }

}
