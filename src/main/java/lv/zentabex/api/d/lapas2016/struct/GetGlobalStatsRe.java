/*
 * Holds global statistics and converts them between a JSONObject and typed Java fields. Each
 * constructor sets the type tag and class name and creates the four lists. The constructors that
 * take JSON then call init, which checks "_t", reads each counter with optInt and builds Fans and
 * UserBusiness entries from the arrays. The static cast returns an instance only when the JSON
 * carries the matching tag. toJSON goes the other way: it writes the tag, each scalar field, and
 * each list as a JSON array of its entries' own toJSON output.
 */
package lv.zentabex.api.d.lapas2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalStatsRe extends ApiStruct {
    /**
     * When true, init skips comparing the incoming "_t" with _T, so JSON tagged for another type
     * is still read field by field.
     */
    public boolean noCheck = false;

    /**
     * Comments [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     comments;

    /**
     * Created pages [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     createdPages;

    /**
     * Events [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     events;

    /**
     * Fans by age [array Fans]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public List<Fans>  fansAge;

    /**
     * At least 1 fans [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     fansAtLeast1;

    /**
     * Fans joined [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     fansJoined;

    /**
     * Fans by sex [array Fans]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public List<Fans>  fansSex;

    /**
     * Images [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     images;

    /**
     * Likes [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     likes;

    /**
     * Poll answers [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     pollAnswers;

    /**
     * Poll questions [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     pollQuestions;

    /**
     * Recommends [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     recommends;

    /**
     * Say [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     say;

    /**
     * Say posts [String]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public String      sayPosts;

    /**
     * Top10 pages [array UserBusiness]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public List<UserBusiness>  top10pages;

    /**
     * Total pages [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     totalPages;

    /**
     * User pages [array UserBusiness]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public List<UserBusiness>  userPages;

    /**
     * Video [int]
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetGlobalStatsRe#toJSON()
     */
    public Integer     video;

    /** 
     * Allocate empty instance
     */
    public GetGlobalStatsRe() {
        // _T is the tag that toJSON writes as "_t" and that init compares against; cast repeats
        // the same literal, so all of them must agree.
        _T      = 2713;
        _CL = "D\\Lapas2016__GetGlobalStatsRe";

        // The lists are created here so that a default instance serializes to empty arrays instead
        // of failing in toJSON's loops.
        fansAge = new ArrayList<Fans>();
        fansSex = new ArrayList<Fans>();
        top10pages = new ArrayList<UserBusiness>();
        userPages = new ArrayList<UserBusiness>();
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     * @param noCheck boolean
     */
    public GetGlobalStatsRe( JSONObject obj, boolean noCheck ) throws Exception {
        _T      = 2713;
        _CL = "D\\Lapas2016__GetGlobalStatsRe";                
        // Assigned before init runs, because init reads noCheck for its tag check; setting it
        // after the call would not affect this parse.
        this.noCheck    = noCheck;

        // init only appends to these lists, so they must exist before the call; without them the
        // first array entry would throw a NullPointerException.
        fansAge = new ArrayList<Fans>();
        fansSex = new ArrayList<Fans>();
        top10pages = new ArrayList<UserBusiness>();
        userPages = new ArrayList<UserBusiness>();

        init( obj );
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     */
    public GetGlobalStatsRe( JSONObject obj ) throws Exception {
        _T      = 2713;
        _CL = "D\\Lapas2016__GetGlobalStatsRe";                    

        fansAge = new ArrayList<Fans>();
        fansSex = new ArrayList<Fans>();
        top10pages = new ArrayList<UserBusiness>();
        userPages = new ArrayList<UserBusiness>();

        init( obj );
    }


    /**
     * Try to parse JSON structure to object
     * @param obj
     */
    public static GetGlobalStatsRe cast( JSONObject obj ) throws Exception {
        // Returns null for null input, for a missing "_t" and for a different tag; a non-numeric
        // "_t" reads as 0 through optInt, so it also gives null.
        if ( obj != null && obj.has("_t") ){
            if ( obj.optInt( "_t" ) != 2713 ) {
                return null;
            }
            // The one-argument constructor leaves noCheck false, but init's check cannot fail here
            // because the tag was just compared.
            return new GetGlobalStatsRe(obj);
        }
        return null;
    }    
    
    /** 
     * Parse data from JSON structure into Object fields
     * @param obj JSONObject 
     */
    public void init ( JSONObject obj ) throws Exception {
        // A null object leaves the instance as the constructor built it: lists empty and every
        // scalar field null.
        if (obj == null){
            return;
        }
            
        // A missing "_t" is accepted without a check. A different tag throws, and the message
        // shows the expected tag rather than the received one.
        if ( !noCheck && obj.has("_t")  ) { 
           if ( obj.optInt( "_t" ) != _T ) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");            
            }
        }

        // optInt returns 0 for a missing key or a value it cannot read as a number, so these
        // Integer fields are never null after init; input without "events" leaves events at 0.
        comments = obj.optInt( "comments" );
        createdPages = obj.optInt( "createdPages" );
        events = obj.optInt( "events" );

        // The array is read only when the key is present and not JSON null; otherwise the list
        // keeps its earlier contents, which are empty on a fresh instance.
        if ( obj.has("fansAge") && !obj.isNull("fansAge") ) {
            JSONArray objArray = obj.optJSONArray( "fansAge" );

            for ( int i=0; i < objArray.length(); i++ ){
                // A non-object element makes optJSONObject return null, and Fans.init returns at
                // once on null. For example, [{"count":3}, 7] adds two entries, the second with
                // count and title both null.
                JSONObject objItem = objArray.optJSONObject( i );

                // Each Fans is parsed with tag checking on, so an element whose "_t" is present
                // and differs from the Fans tag makes this whole init throw.
                fansAge.add( new Fans( objItem ));
            }
        }

        fansAtLeast1 = obj.optInt( "fansAtLeast1" );
        fansJoined = obj.optInt( "fansJoined" );

        if ( obj.has("fansSex") && !obj.isNull("fansSex") ) {
            JSONArray objArray = obj.optJSONArray( "fansSex" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                // Entries are appended, not replaced: calling init again on the same instance adds
                // to the lists already filled, while scalar counters are overwritten.
                fansSex.add( new Fans( objItem ));
            }
        }

        images = obj.optInt( "images" );
        likes = obj.optInt( "likes" );
        pollAnswers = obj.optInt( "pollAnswers" );
        pollQuestions = obj.optInt( "pollQuestions" );
        recommends = obj.optInt( "recommends" );
        say = obj.optInt( "say" );

        // sayPosts changes only when the key holds a non-null value, so a repeated init without it
        // keeps the earlier string.
        if ( obj.has("sayPosts") && !obj.isNull("sayPosts") ) {
            sayPosts = obj.optString( "sayPosts", null );
        }

        if ( obj.has("top10pages") && !obj.isNull("top10pages") ) {
            JSONArray objArray = obj.optJSONArray( "top10pages" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                // Each element becomes a UserBusiness through its JSONObject constructor, in array
                // order, so the list keeps the order of the JSON array.
                top10pages.add( new UserBusiness( objItem ));
            }
        }

        totalPages = obj.optInt( "totalPages" );

        if ( obj.has("userPages") && !obj.isNull("userPages") ) {
            JSONArray objArray = obj.optJSONArray( "userPages" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                userPages.add( new UserBusiness( objItem ));
            }
        }

        video = obj.optInt( "video" );

    }
    
    /**
     * Write Object fields into JSONObject
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from the base class's toJSON result; the following put replaces any "_t" already
        // there with this class's tag.
        JSONObject obj = super.toJSON();       
        obj.put("_t", _T );

        // Integer values go through put(String, Object), where null removes the key, so on an
        // instance never passed to init these counters are left out rather than written as null.
        obj.put("comments", comments);
        obj.put("createdPages", createdPages);
        obj.put("events", events);

        // Lists are always written as arrays, empty when they have no entries, so "fansAge"
        // appears in the output even if the parsed input lacked it.
        JSONArray fansAgeArray = new JSONArray();
        for( Fans item : fansAge ){
            fansAgeArray.put( item.toJSON() );
        }
        obj.put("fansAge", fansAgeArray);

        obj.put("fansAtLeast1", fansAtLeast1);
        obj.put("fansJoined", fansJoined);

        JSONArray fansSexArray = new JSONArray();
        for( Fans item : fansSex ){
            fansSexArray.put( item.toJSON() );
        }
        obj.put("fansSex", fansSexArray);

        obj.put("images", images);
        obj.put("likes", likes);
        obj.put("pollAnswers", pollAnswers);
        obj.put("pollQuestions", pollQuestions);
        obj.put("recommends", recommends);
        obj.put("say", say);
        // A null sayPosts removes the key, so input without "sayPosts" produces output without it,
        // unlike the list keys.
        obj.put("sayPosts", sayPosts);

        JSONArray top10pagesArray = new JSONArray();
        for( UserBusiness item : top10pages ){
            top10pagesArray.put( item.toJSON() );
        }
        obj.put("top10pages", top10pagesArray);

        obj.put("totalPages", totalPages);

        JSONArray userPagesArray = new JSONArray();
        for( UserBusiness item : userPages ){
            userPagesArray.put( item.toJSON() );
        }
        obj.put("userPages", userPagesArray);

        obj.put("video", video);

        return obj;
    }    
}
