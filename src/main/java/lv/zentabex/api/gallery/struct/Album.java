package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.comments.struct.Base;
import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.api.like.struct.GetRe;
import lv.zentabex.api.say.struct.With;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gallery album as sent by the API, type tag 72. Integer fields read with optInt become 0 when
 * absent, while Boolean, String and nested fields stay null.
 */
public  class Album
    extends         ApiStruct
{
    //public field
    public  boolean noCheck = false;

    //entity fields
    public  Boolean advert;
    public  Boolean canAddItem;                 //can add items to album
    public  Boolean canComment;                 //can user comment current album
    public  Boolean canDelete;
    public  Boolean canDownload;                //is show download link
    public  Boolean canEdit;                    //can edit current album
    public  Boolean canSelectUsers;
    public  Boolean canSetPermissions;          //can set privacy settings
    public  Base comments;
    public  Integer count;                      //Count of items in album
    public  Integer created;                    //Creation unix timestamp
    public  User creatorUser;
    public  String description;                 //album description
    public  Map<Integer, User> descriptionUsers;
    public  String href;                        //album url for web
    public  Integer id;                         //album unique ID
    public  Boolean is18;                       //display 18+ warning, if album "is18"
    public  GetRe like;
    public  List<Item> mosaicItems;             //small mosaic images of profile album
    @Nullable
    public  Movie movie;
    public  Integer nextAlbum;                  //next album ID
    public  Permissions perm;
    public  Integer permissions;                //album permissions settings
    public  Integer picCount;                   //photo count in album
    @Nullable
    public  lv.zentabex.api.places.struct.Item place;   //only if album added from places item
    public  Integer prevAlbum;                  //previous album ID
    public  Boolean profGal;                    //if this profile album
    public  Boolean profileCoverGal;            //if profile cover album
    public  Boolean sayGal;                     //if this is say album
    public  lv.zentabex.api.say.struct.Item sayItem;
    public  Boolean seen;
    public  String shortUrl;                    //album url for mobile device
    public  Boolean showVisitors;               //show album visitors?
    public  Integer tab;
    public  Item thumbItem;
    public  String title;
    public  String titleDownload;               //photos download title
    public  Integer uid;                        //creator user ID
    public  User user;
    public  Integer videoCount;                 //album video count
    public  Integer views;
    @Nullable
    public  List<With> withUsers;

    //constructors
    public  Album()
    {
        super();
        // Collections exist before init runs, so parsing can add into them and toJSON can iterate
        // without null checks.
        this.descriptionUsers = new HashMap<>();
        this.mosaicItems = new ArrayList<>();
        this.withUsers = new ArrayList<>();
        this._T = 72;
        this._CL = "Gallery__Album";
    }
    public  Album( JSONObject json, boolean noCheck )
            throws Exception
    {
        super();
        this.descriptionUsers = new HashMap<>();
        this.mosaicItems = new ArrayList<>();
        this.withUsers = new ArrayList<>();
        this._T = 72;
        this._CL = "Gallery__Album";

        // Set before init, since init reads noCheck for the "_t" check.
        this.noCheck = noCheck;
        init( json );
    }
    public  Album( JSONObject json )
        throws Exception
    {
        super();
        this.descriptionUsers = new HashMap<>();
        this.mosaicItems = new ArrayList<>();
        this.withUsers = new ArrayList<>();
        this._T = 72;
        this._CL = "Gallery__Album";

        init( json );
    }


    // Static casts
    public  static  Album  cast( JSONObject json )
        throws Exception
    {
        // Null input, input without "_t", or a tag other than 72 yield null rather than an
        // exception.
        if ( json != null )
        {
            if ( json.has( "_t" ) )
            {
                if ( json.optInt( "_t" ) == 72 ) {
                    return new Album( json );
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

        // The tag is compared only when present; JSON without "_t" is accepted as an album.
        if ( !this.noCheck )
        {
            if (json.has("_t") && (json.optInt("_t") != this._T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }


        // isNull is true both for a missing key and for JSON null, so the field is null in either
        // case. Any other value goes through optBoolean.
        this.advert = (json.isNull("advert")) ? null : json.optBoolean("advert");

        this.canAddItem = (json.isNull("canAddItem")) ? null : json.optBoolean("canAddItem");        //can add items to album

        this.canComment = (json.isNull("canComment")) ? null : json.optBoolean("canComment");        //can user comment current album

        this.canDelete = (json.isNull("canDelete")) ? null : json.optBoolean("canDelete");

        this.canDownload = (json.isNull("canDownload")) ? null : json.optBoolean("canDownload");        //is show download link

        this.canEdit = (json.isNull("canEdit")) ? null : json.optBoolean("canEdit");        //can edit current album

        this.canSelectUsers = (json.isNull("canSelectUsers")) ? null : json.optBoolean("canSelectUsers");

        this.canSetPermissions = (json.isNull("canSetPermissions")) ? null : json.optBoolean("canSetPermissions");        //can set privacy settings


        if ( json.has( "comments" ) && !json.isNull( "comments") ) {
            this.comments = new Base(json.optJSONObject("comments"));
        }

        // optInt returns 0 for missing or non-numeric values, so count, created, id, nextAlbum,
        // permissions, picCount, prevAlbum, tab, uid, videoCount and views are never null here. A
        // 0 cannot be told apart from an absent value.
        this.count = json.optInt("count");        //Count of items in album

        this.created = json.optInt("created");        //Creation unix timestamp

        if ( json.has( "creatorUser" ) && !json.isNull( "creatorUser") ) {
            this.creatorUser = User.cast(json.optJSONObject("creatorUser"));
        }


        // String fields are assigned only when present and non-null. An absent key leaves the
        // previous value, which on a fresh instance is null.
        if ( json.has( "description" ) && !json.isNull( "description" ) )             //album description
            this.description = json.optString( "description", null );

        // Accepts either an object keyed by user ID or a plain array. For an array the index
        // becomes the key, so [u0, u1] maps to {0: u0, 1: u1}.
        if (json.has("descriptionUsers") && !json.isNull("descriptionUsers"))
        {
            Object descriptionUsersChild =  json.opt("descriptionUsers");
            if ( descriptionUsersChild instanceof JSONObject )
            {
                JSONObject jsonObject = (JSONObject)descriptionUsersChild;
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext())
                {
                    String key = iterator.next();
                    // Keys arrive as strings such as "123". Integer.parseInt throws
                    // NumberFormatException on a non-numeric key, which aborts the whole parse.
                    this.descriptionUsers.put(Integer.parseInt(key), User.cast( jsonObject.optJSONObject(key)));
                }
            }else if ( descriptionUsersChild instanceof JSONArray )
            {
                JSONArray jsonArray = (JSONArray)descriptionUsersChild;
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    this.descriptionUsers.put(i, User.cast(jsonArray.optJSONObject(i)));
                }
            }
        }

        if ( json.has( "href" ) && !json.isNull( "href" ) )             //album url for web
            this.href = json.optString( "href", null );

        this.id = json.optInt("id");        //album unique ID

        this.is18 = (json.isNull("is18")) ? null : json.optBoolean("is18");        //display 18+ warning, if album "is18"


        if ( json.has( "like" ) && !json.isNull( "like") ) {
            this.like = new GetRe(json.optJSONObject("like"));
        }

        // Items are appended to the existing list, so calling init again on the same instance adds
        // them a second time instead of replacing them.
        if ( json.has( "mosaicItems" ) && !json.isNull( "mosaicItems" ) )
        {
            JSONArray jsonArray = json.optJSONArray("mosaicItems");
            for (int i = 0; i < jsonArray.length(); i++)
            {
                this.mosaicItems.add(new Item(jsonArray.optJSONObject(i)));
            }
        }

        if ( json.has( "movie" ) && !json.isNull( "movie") ) {
            this.movie = new Movie(json.optJSONObject("movie"));
        }

        this.nextAlbum = json.optInt("nextAlbum");        //next album ID

        if ( json.has( "perm" ) && !json.isNull( "perm") ) {
            this.perm = new Permissions(json.optJSONObject("perm"));
        }

        this.permissions = json.optInt("permissions");        //album permissions settings

        this.picCount = json.optInt("picCount");        //photo count in album

        if ( json.has( "place" ) && !json.isNull( "place") ) {
            this.place = new lv.zentabex.api.places.struct.Item(json.optJSONObject("place"));
        }

        this.prevAlbum = json.optInt("prevAlbum");        //previous album ID

        this.profGal = (json.isNull("profGal")) ? null : json.optBoolean("profGal");        //if this profile album

        this.profileCoverGal = (json.isNull("profileCoverGal")) ? null : json.optBoolean("profileCoverGal");        //if profile cover album

        this.sayGal = (json.isNull("sayGal")) ? null : json.optBoolean("sayGal");        //if this is say album


        if ( json.has( "sayItem" ) && !json.isNull( "sayItem") ) {
            this.sayItem = new lv.zentabex.api.say.struct.Item(json.optJSONObject("sayItem"));
        }

        this.seen = (json.isNull("seen")) ? null : json.optBoolean("seen");


        if ( json.has( "shortUrl" ) && !json.isNull( "shortUrl" ) )             //album url for mobile device
            this.shortUrl = json.optString( "shortUrl", null );

        this.showVisitors = (json.isNull("showVisitors")) ? null : json.optBoolean("showVisitors");        //show album visitors?

        this.tab = json.optInt("tab");


        if ( json.has( "thumbItem" ) && !json.isNull( "thumbItem") ) {
            this.thumbItem = new Item(json.optJSONObject("thumbItem"));
        }


        if ( json.has( "title" ) && !json.isNull( "title" ) )
            this.title = json.optString( "title", null );


        if ( json.has( "titleDownload" ) && !json.isNull( "titleDownload" ) )             //photos download title
            this.titleDownload = json.optString( "titleDownload", null );

        this.uid = json.optInt("uid");        //creator user ID

        if ( json.has( "user" ) && !json.isNull( "user") ) {
            this.user = User.cast(json.optJSONObject("user"));
        }

        this.videoCount = json.optInt("videoCount");        //album video count

        this.views = json.optInt("views");

        if ( json.has( "withUsers" ) && !json.isNull( "withUsers" ) )
        {
            JSONArray jsonArray = json.optJSONArray("withUsers");
            for (int i = 0; i < jsonArray.length(); i++)
            {
                this.withUsers.add(new With(jsonArray.optJSONObject(i)));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {

        // The tag is written so that the output passes cast and the type check in init.
        JSONObject json = super.toJSON();
        json.put( "_t", this._T );

        // org.json removes the key when put is given null, so null fields are left out of the
        // output instead of being written as JSON null.
        json.put( "advert", this.advert );
        json.put( "canAddItem", this.canAddItem );             //can add items to album
        json.put( "canComment", this.canComment );             //can user comment current album
        json.put( "canDelete", this.canDelete );
        json.put( "canDownload", this.canDownload );             //is show download link
        json.put( "canEdit", this.canEdit );             //can edit current album
        json.put( "canSelectUsers", this.canSelectUsers );
        json.put( "canSetPermissions", this.canSetPermissions );             //can set privacy settings
        if ( this.comments == null )   json.put( "comments", this.comments );
        else                        json.put( "comments", this.comments.toJSON() );
        json.put( "count", this.count );             //Count of items in album
        json.put( "created", this.created );             //Creation unix timestamp
        if ( this.creatorUser == null )   json.put( "creatorUser", this.creatorUser );
        else                        json.put( "creatorUser", this.creatorUser.toJSON() );
        json.put( "description", this.description );             //album description


        // Always written as an object with string keys, even when parsed from an array. A round
        // trip turns [u0, u1] into {"0": u0, "1": u1}, and an empty map gives {}.
        JSONObject jsonObject = new JSONObject();
        for ( Map.Entry<Integer, User> entry : this.descriptionUsers.entrySet() )
        {
            jsonObject.put(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toJSON());
        }
        json.put("descriptionUsers", jsonObject);

        json.put( "href", this.href );             //album url for web
        json.put( "id", this.id );             //album unique ID
        json.put( "is18", this.is18 );             //display 18+ warning, if album "is18"
        if ( this.like == null )   json.put( "like", this.like );
        else                        json.put( "like", this.like.toJSON() );

        // Written even when empty, as [].
        JSONArray array = new JSONArray();
        for (Item item : this.mosaicItems)
        {
            array.put(item.toJSON());
        }
        json.put("mosaicItems", array);

        if ( this.movie == null )   json.put( "movie", this.movie );
        else                        json.put( "movie", this.movie.toJSON() );
        json.put( "nextAlbum", this.nextAlbum );             //next album ID
        if ( this.perm == null )   json.put( "perm", this.perm );
        else                        json.put( "perm", this.perm.toJSON() );
        json.put( "permissions", this.permissions );             //album permissions settings
        json.put( "picCount", this.picCount );             //photo count in album
        if ( this.place == null )   json.put( "place", this.place );
        else                        json.put( "place", this.place.toJSON() );
        json.put( "prevAlbum", this.prevAlbum );             //previous album ID
        json.put( "profGal", this.profGal );             //if this profile album
        json.put( "profileCoverGal", this.profileCoverGal );             //if profile cover album
        json.put( "sayGal", this.sayGal );             //if this is say album
        if ( this.sayItem == null )   json.put( "sayItem", this.sayItem );
        else                        json.put( "sayItem", this.sayItem.toJSON() );
        json.put( "seen", this.seen );
        json.put( "shortUrl", this.shortUrl );             //album url for mobile device
        json.put( "showVisitors", this.showVisitors );             //show album visitors?
        json.put( "tab", this.tab );
        if ( this.thumbItem == null )   json.put( "thumbItem", this.thumbItem );
        else                        json.put( "thumbItem", this.thumbItem.toJSON() );
        json.put( "title", this.title );
        json.put( "titleDownload", this.titleDownload );             //photos download title
        json.put( "uid", this.uid );             //creator user ID
        if ( this.user == null )   json.put( "user", this.user );
        else                        json.put( "user", this.user.toJSON() );
        json.put( "videoCount", this.videoCount );             //album video count
        json.put( "views", this.views );

        // withUsers is always written as an array; every constructor sets it to an empty list.
        JSONArray array2 = new JSONArray();
        for (With with : this.withUsers)
        {
            array2.put(with.toJSON());
        }
        json.put("withUsers", array2);


        return json;
    }

}
