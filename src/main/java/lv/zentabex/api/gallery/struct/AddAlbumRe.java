/*
 * Holds a numeric aid and an optional nested Album, moving both between org.json objects and
 * fields. Each constructor sets the type tag 2260 and class name before init reads the JSON. cast
 * is the guarded way in, and toJSON writes the same keys back.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public  class AddAlbumRe
    extends         ApiStruct
{
    //public field
    public  boolean noCheck = false;

    //entity fields
    public  Integer aid;                //album unique ID
    public  Album album;

    //constructors
    public  AddAlbumRe()
    {
        super();
        this._T = 2260;
        this._CL = "Gallery__AddAlbumRe";
    }
    public  AddAlbumRe( JSONObject json, boolean noCheck )
            throws Exception
    {
        super();
        this._T = 2260;
        this._CL = "Gallery__AddAlbumRe";

        // noCheck must be set before init, because init reads it to decide whether a mismatched
        // "_t" is rejected.
        this.noCheck = noCheck;
        init( json );
    }
    public  AddAlbumRe( JSONObject json )
        throws Exception
    {
        super();
        this._T = 2260;
        this._CL = "Gallery__AddAlbumRe";

        init( json );
    }


    // Static casts
    public  static  AddAlbumRe  cast( JSONObject json )
        throws Exception
    {
        if ( json != null )
        {
            if ( json.has( "_t" ) )
            {
                // A missing "_t" falls through to null, so cast only builds an instance when the
                // tag is present and equals 2260, while init alone accepts a missing tag.
                if ( json.optInt( "_t" ) == 2260 ) {
                    return new AddAlbumRe( json );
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


        // optInt yields 0 when "aid" is missing or not numeric, so aid is never null after
        // parsing.
        this.aid = json.optInt("aid");

        if ( json.has( "album" ) && !json.isNull( "album") ) {
            // The nested Album uses its one-argument constructor, so this object's noCheck does
            // not reach it and a nested "_t" other than 72 still throws.
            this.album = new Album(json.optJSONObject("album"));
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put( "_t", this._T );

        json.put( "aid", this.aid );
        // org.json put removes the key when given null, so a null album or aid is left out of the
        // output.
        if ( this.album == null )   json.put( "album", this.album );
        else                        json.put( "album", this.album.toJSON() );


        return json;
    }

}
