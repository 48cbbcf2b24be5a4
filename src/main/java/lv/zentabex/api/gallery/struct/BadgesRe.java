/*
 * Holds two optional integers, profile and stats, read from and written to org.json. Constructors
 * set tag 3221 before init, which rejects a present but different "_t" unless noCheck is set. cast
 * builds an instance only when "_t" equals 3221.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public  class BadgesRe
    extends         ApiStruct
{
    //public field
    public  boolean noCheck = false;

    //entity fields
    @Nullable
    public  Integer profile;
    @Nullable
    public  Integer stats;

    //constructors
    public  BadgesRe()
    {
        super();
        this._T = 3221;
        this._CL = "Gallery__BadgesRe";
    }
    public  BadgesRe( JSONObject json, boolean noCheck )
            throws Exception
    {
        super();
        this._T = 3221;
        this._CL = "Gallery__BadgesRe";

        this.noCheck = noCheck;
        init( json );
    }
    public  BadgesRe( JSONObject json )
        throws Exception
    {
        super();
        this._T = 3221;
        this._CL = "Gallery__BadgesRe";

        init( json );
    }


    // Static casts
    public  static  BadgesRe  cast( JSONObject json )
        throws Exception
    {
        if ( json != null )
        {
            if ( json.has( "_t" ) )
            {
                if ( json.optInt( "_t" ) == 3221 ) {
                    return new BadgesRe( json );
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


        // A missing key or JSON null gives null rather than 0, so an absent value stays distinct
        // from zero; a non-numeric value still becomes 0 through optInt.
        this.profile = (json.isNull("profile")) ? null : json.optInt("profile");

        this.stats = (json.isNull("stats")) ? null : json.optInt("stats");
    }
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put( "_t", this._T );

        // null values drop their keys, since org.json put removes a key given null, so an absent
        // value stays absent after a round trip.
        json.put( "profile", this.profile );
        json.put( "stats", this.stats );


        return json;
    }

}
