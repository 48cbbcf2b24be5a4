/*
 * Holds the statistics of one page and converts them between a JSONObject and typed fields. Each
 * constructor sets the type tag and class name and creates the eight lists before any parsing. The
 * constructors that take JSON then call init, which checks "_t", reads the counters, one float, an
 * optional string and an optional UserBusiness, and appends StatsUser, Fans, StatsImage and
 * UserBusiness entries built from the arrays. cast returns an instance only for a matching tag.
 * toJSON writes the same keys back, writing lists as arrays and the nested user through its own
 * toJSON.
 */
package lv.zentabex.api.d.lapas2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPageStatsRe extends ApiStruct {
    /**
     * Set through the two-argument constructor; when true, init reads fields by name even if the
     * JSON's "_t" names another type.
     */
    public boolean noCheck = false;

    /**
     * Commenters [array StatsUser]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public List<StatsUser>  commenters;

    /**
     * Comments [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      comments;

    /**
     * Fan growth [double]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Float        fanGrowth;

    /**
     * Fans [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      fans;

    /**
     * Fans by age [array Fans]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public List<Fans>  fansAge;

    /**
     * Fans increase [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      fansIncrease;

    /**
     * Fans by sex [array Fans]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public List<Fans>  fansSex;

    /**
     * Likers [array StatsUser]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public List<StatsUser>  likers;

    /**
     * Likes [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      likes;

    /**
     * Pics [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      pics;

    /**
     * Place [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      place;

    /**
     * Recommenders [array StatsUser]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public List<StatsUser>  recommenders;

    /**
     * Recommends [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      recommends;

    /**
     * Say [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      say;

    /**
     * Say posts [String]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public String       sayPosts;

    /**
     * Top pictures [array StatsImage]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public List<StatsImage>  topPics;

    /**
     * Total pages [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      totalPages;

    /**
     * User [UserBusiness]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public UserBusiness user;

    /**
     * User pages [array UserBusiness]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public List<UserBusiness>  userPages;

    /**
     * Videos [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      vids;

    /**
     * Visitors [array StatsUser]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public List<StatsUser>  visitors;

    /**
     * Visits [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetPageStatsRe#toJSON()
     */
    public Integer      visits;

    /** 
     * Allocate empty instance
     */
    public GetPageStatsRe() {
        // _T is written as "_t" by toJSON and compared in init, and cast repeats the same literal,
        // so changing the tag means changing it in every constructor and in cast.
        _T      = 2722;
        _CL = "D\\Lapas2016__GetPageStatsRe";

        // All eight lists exist from construction on, so toJSON can iterate them even on an
        // instance that never parsed any JSON.
        commenters = new ArrayList<StatsUser>();
        fansAge = new ArrayList<Fans>();
        fansSex = new ArrayList<Fans>();
        likers = new ArrayList<StatsUser>();
        recommenders = new ArrayList<StatsUser>();
        topPics = new ArrayList<StatsImage>();
        userPages = new ArrayList<UserBusiness>();
        visitors = new ArrayList<StatsUser>();
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     * @param noCheck boolean
     */
    public GetPageStatsRe( JSONObject obj, boolean noCheck ) throws Exception {
        _T      = 2722;
        _CL = "D\\Lapas2016__GetPageStatsRe";                
        // Must come before init below, which reads noCheck during the tag check.
        this.noCheck    = noCheck;

        // init adds entries to these lists and never creates them, so they have to be allocated
        // first or the first array element would hit a null list.
        commenters = new ArrayList<StatsUser>();
        fansAge = new ArrayList<Fans>();
        fansSex = new ArrayList<Fans>();
        likers = new ArrayList<StatsUser>();
        recommenders = new ArrayList<StatsUser>();
        topPics = new ArrayList<StatsImage>();
        userPages = new ArrayList<UserBusiness>();
        visitors = new ArrayList<StatsUser>();

        init( obj );
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     */
    public GetPageStatsRe( JSONObject obj ) throws Exception {
        _T      = 2722;
        _CL = "D\\Lapas2016__GetPageStatsRe";                    

        commenters = new ArrayList<StatsUser>();
        fansAge = new ArrayList<Fans>();
        fansSex = new ArrayList<Fans>();
        likers = new ArrayList<StatsUser>();
        recommenders = new ArrayList<StatsUser>();
        topPics = new ArrayList<StatsImage>();
        userPages = new ArrayList<UserBusiness>();
        visitors = new ArrayList<StatsUser>();

        init( obj );
    }


    /**
     * Try to parse JSON structure to object
     * @param obj
     */
    public static GetPageStatsRe cast( JSONObject obj ) throws Exception {
        // Null input, a missing "_t" or a different tag all give null; a "_t" that is not numeric
        // reads as 0 and so also gives null.
        if ( obj != null && obj.has("_t") ){
            if ( obj.optInt( "_t" ) != 2722 ) {
                return null;
            }
            // noCheck stays false on this path, but the tag was already compared, so init's check
            // passes.
            return new GetPageStatsRe(obj);
        }
        return null;
    }    
    
    /** 
     * Parse data from JSON structure into Object fields
     * @param obj JSONObject 
     */
    public void init ( JSONObject obj ) throws Exception {
        // Null input is accepted silently: the lists stay empty, and user and all scalar fields
        // stay null.
        if (obj == null){
            return;
        }
            
        // A missing "_t" skips the check. A present but different tag throws, and the message
        // reports this class's tag, not the one received.
        if ( !noCheck && obj.has("_t")  ) { 
           if ( obj.optInt( "_t" ) != _T ) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");            
            }
        }

        // Each array is read only when its key is present and not JSON null; otherwise the list
        // keeps what it held before.
        if ( obj.has("commenters") && !obj.isNull("commenters") ) {
            JSONArray objArray = obj.optJSONArray( "commenters" );

            for ( int i=0; i < objArray.length(); i++ ){
                // A non-object element gives null here, and StatsUser.init returns at once on
                // null, so the list still gains an entry whose count and user are null.
                JSONObject objItem = objArray.optJSONObject( i );

                // StatsUser parses with tag checking on; an element whose own "_t" is present and
                // not the StatsUser tag throws out of this init.
                commenters.add( new StatsUser( objItem ));
            }
        }

        // optInt falls back to 0 when a key is missing or unreadable, so after init these Integer
        // counters are never null; input without "comments" sets comments to 0.
        comments = obj.optInt( "comments" );
        // optDouble supplies 0.0 when "fanGrowth" is missing, and the cast narrows the double to
        // float; 12.5 keeps its exact value, while 0.1 becomes the nearest float.
        fanGrowth = (float) obj.optDouble( "fanGrowth", 0.0d );
        fans = obj.optInt( "fans" );

        if ( obj.has("fansAge") && !obj.isNull("fansAge") ) {
            JSONArray objArray = obj.optJSONArray( "fansAge" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                fansAge.add( new Fans( objItem ));
            }
        }

        fansIncrease = obj.optInt( "fansIncrease" );

        if ( obj.has("fansSex") && !obj.isNull("fansSex") ) {
            JSONArray objArray = obj.optJSONArray( "fansSex" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                fansSex.add( new Fans( objItem ));
            }
        }

        if ( obj.has("likers") && !obj.isNull("likers") ) {
            JSONArray objArray = obj.optJSONArray( "likers" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                // Lists grow by appending, so a second init on the same instance adds these
                // entries after those from the first call, whereas counters are overwritten.
                likers.add( new StatsUser( objItem ));
            }
        }

        likes = obj.optInt( "likes" );
        pics = obj.optInt( "pics" );
        place = obj.optInt( "place" );

        if ( obj.has("recommenders") && !obj.isNull("recommenders") ) {
            JSONArray objArray = obj.optJSONArray( "recommenders" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                recommenders.add( new StatsUser( objItem ));
            }
        }

        recommends = obj.optInt( "recommends" );
        say = obj.optInt( "say" );

        // Only a present, non-null "sayPosts" replaces the field; otherwise the previous string,
        // null on a fresh instance, remains.
        if ( obj.has("sayPosts") && !obj.isNull("sayPosts") ) {
            sayPosts = obj.optString( "sayPosts", null );
        }

        if ( obj.has("topPics") && !obj.isNull("topPics") ) {
            JSONArray objArray = obj.optJSONArray( "topPics" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                // Each element becomes a StatsImage, which checks its own "_t" the same way, so a
                // mistagged image throws out of this init.
                topPics.add( new StatsImage( objItem ));
            }
        }

        totalPages = obj.optInt( "totalPages" );

        // user is replaced only when the key holds a non-null value; a missing or null "user"
        // keeps the previous reference.
        if ( obj.has("user") && !obj.isNull("user") ) {
            user = new UserBusiness( obj.optJSONObject( "user" ));
        }

        // userPages holds UserBusiness entries built one per array element, in the order of the
        // JSON array.
        if ( obj.has("userPages") && !obj.isNull("userPages") ) {
            JSONArray objArray = obj.optJSONArray( "userPages" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                userPages.add( new UserBusiness( objItem ));
            }
        }

        vids = obj.optInt( "vids" );

        if ( obj.has("visitors") && !obj.isNull("visitors") ) {
            JSONArray objArray = obj.optJSONArray( "visitors" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                visitors.add( new StatsUser( objItem ));
            }
        }

        visits = obj.optInt( "visits" );

    }
    
    /**
     * Write Object fields into JSONObject
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // Builds on the base class's toJSON result; the put of "_t" replaces any "_t" it already
        // contains.
        JSONObject obj = super.toJSON();       
        obj.put("_t", _T );

        // Every list is written as an array, empty when it has no entries, so these keys appear
        // even when the parsed input lacked them.
        JSONArray commentersArray = new JSONArray();
        for( StatsUser item : commenters ){
            commentersArray.put( item.toJSON() );
        }
        obj.put("commenters", commentersArray);

        // These Integer and Float values go through put(String, Object), where null removes the
        // key, so fields never set by init are left out instead of written as null.
        obj.put("comments", comments);
        // The stored float is written as is, so a value narrowed from double in init comes back
        // with float precision.
        obj.put("fanGrowth", fanGrowth);
        obj.put("fans", fans);

        JSONArray fansAgeArray = new JSONArray();
        for( Fans item : fansAge ){
            fansAgeArray.put( item.toJSON() );
        }
        obj.put("fansAge", fansAgeArray);

        obj.put("fansIncrease", fansIncrease);

        JSONArray fansSexArray = new JSONArray();
        for( Fans item : fansSex ){
            fansSexArray.put( item.toJSON() );
        }
        obj.put("fansSex", fansSexArray);

        JSONArray likersArray = new JSONArray();
        for( StatsUser item : likers ){
            likersArray.put( item.toJSON() );
        }
        obj.put("likers", likersArray);

        obj.put("likes", likes);
        obj.put("pics", pics);
        obj.put("place", place);

        JSONArray recommendersArray = new JSONArray();
        for( StatsUser item : recommenders ){
            recommendersArray.put( item.toJSON() );
        }
        obj.put("recommenders", recommendersArray);

        obj.put("recommends", recommends);
        obj.put("say", say);
        // A null sayPosts removes the key, so input without "sayPosts" gives output without it,
        // while the lists always appear.
        obj.put("sayPosts", sayPosts);

        JSONArray topPicsArray = new JSONArray();
        for( StatsImage item : topPics ){
            topPicsArray.put( item.toJSON() );
        }
        obj.put("topPics", topPicsArray);

        obj.put("totalPages", totalPages);

        // A null user goes to put, which removes the key, so "user" is absent from the output
        // rather than JSON null; otherwise the nested object comes from UserBusiness.toJSON.
        if ( user == null ){
            obj.put("user", user);
        } else {
            obj.put("user", user.toJSON());
        }

        JSONArray userPagesArray = new JSONArray();
        for( UserBusiness item : userPages ){
            userPagesArray.put( item.toJSON() );
        }
        obj.put("userPages", userPagesArray);

        obj.put("vids", vids);

        // visitors is serialized last among the lists, each StatsUser writing its own tag, count
        // and nested user through its toJSON.
        JSONArray visitorsArray = new JSONArray();
        for( StatsUser item : visitors ){
            visitorsArray.put( item.toJSON() );
        }
        obj.put("visitors", visitorsArray);

        obj.put("visits", visits);

        return obj;
    }    
}
