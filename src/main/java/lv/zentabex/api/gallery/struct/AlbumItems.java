/*
 * Carries one page of Items with a count and an optional page number and page total, parsed from
 * and written to org.json. Each constructor creates the empty items list and sets tag 256 before
 * init. init checks the "_t" tag unless noCheck is set, then fills the fields. cast only builds an
 * instance for JSON whose "_t" is 256, and toJSON writes the same keys back.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public  class AlbumItems
    extends         ApiStruct
{
    //public field
    public  boolean noCheck = false;

    //entity fields
    public  Integer count;
    public  List<Item> items;
    @Nullable
    public  Integer pg;
    @Nullable
    public  Integer pgs;                        //total pages count

    //constructors
    public  AlbumItems()
    {
        super();
        // The list must exist before init, which appends to it rather than replacing it, so a
        // second call to init adds the new items after the old ones.
        this.items = new ArrayList<>();
        this._T = 256;
        this._CL = "Gallery__AlbumItems";
    }
    public  AlbumItems( JSONObject json, boolean noCheck )
            throws Exception
    {
        super();
        this.items = new ArrayList<>();
        this._T = 256;
        this._CL = "Gallery__AlbumItems";

        this.noCheck = noCheck;
        init( json );
    }
    public  AlbumItems( JSONObject json )
        throws Exception
    {
        super();
        this.items = new ArrayList<>();
        this._T = 256;
        this._CL = "Gallery__AlbumItems";

        init( json );
    }


    // Static casts
    public  static  AlbumItems  cast( JSONObject json )
        throws Exception
    {
        if ( json != null )
        {
            if ( json.has( "_t" ) )
            {
                if ( json.optInt( "_t" ) == 256 ) {
                    return new AlbumItems( json );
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

        if ( !this.noCheck )
        {
            // Only a present and different "_t" throws; JSON without the tag is accepted.
            if (json.has("_t") && (json.optInt("_t") != this._T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }


        // count becomes 0 when the key is missing, unlike pg and pgs.
        this.count = json.optInt("count");

        if ( json.has( "items" ) && !json.isNull( "items" ) )
        {
            JSONArray jsonArray = json.optJSONArray("items");
            for (int i = 0; i < jsonArray.length(); i++)
            {
                this.items.add(new Item(jsonArray.optJSONObject(i)));
            }
        }

        // isNull is true both for a missing key and for JSON null, so {} and {"pg":null} give null
        // while {"pg":3} gives 3.
        this.pg = (json.isNull("pg")) ? null : json.optInt("pg");

        this.pgs = (json.isNull("pgs")) ? null : json.optInt("pgs");        //total pages count


    }
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put( "_t", this._T );

        json.put( "count", this.count );


        // items is always written, as [] when the list is empty, whereas a null pg or pgs drops
        // its key because org.json put removes a key given null.
        JSONArray array = new JSONArray();
        for (Item item : this.items)
        {
            array.put(item.toJSON());
        }
        json.put("items", array);

        json.put( "pg", this.pg );
        json.put( "pgs", this.pgs );             //total pages count


        return json;
    }

}
