/*
 * Holds one picture record parsed from a JSON object tagged 341 and rebuilds that JSON in toJSON.
 * init validates the tag unless noCheck is set, then reads the scalar keys directly. It builds the
 * nested image and user through their cast factories and the voters array through the Voter
 * constructor. PictureInfo, PictureItems and Pictures parse their nested pictures through this
 * class. A missing key becomes 0 for the Integer fields and null for the Boolean fields and
 * spotlightTime, while a missing string key leaves its field untouched.
 */
package lv.zentabex.api.rate.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * FIELDS
 * ageGroup: Integer; 
 * canSuperVote: Boolean; 
 * canVote: Boolean; 
 * category: Integer; 
 * categoryName: String; 
 * comments: Integer; 
 * created: Integer; 
 * description: String; 
 * hasSuperVoted: Boolean; 
 * hasVoted: Boolean; 
 * id: Integer; 
 * image: Base.Image; 
 * inSpotlight: Boolean; 
 * isLastWeek: Boolean; 
 * nextPic: Integer; 
 * place: Integer; 
 * prevPic: Integer; 
 * spotlightTime: Integer; 
 * superVotes: Integer; 
 * type: Integer; 
 * uid: Integer; 
 * url: String; 
 * user: Users.User; 
 * views: Integer; 
 * voters: Array; 
 * votes: Integer; 
 *
 */
public class Picture extends ApiStruct
{
	/**
	 * Raw values of the type field. Nothing in this class reads them, and the values are not
	 * contiguous.
	 */
	public static final int TYPE_PROFILEPIC = 1;
	public static final int TYPE_ANIMALS = 2;
	public static final int TYPE_CHILDREN = 7;
	public static final int TYPE_LANDSCAPE = 6;
	
	/**
	 * Raw values for the category field. Like the type constants, init never checks against them,
	 * so any integer the server sends is stored as is.
	 */
	public static final int CATEGORY_WOMAN = 1;
	public static final int CATEGORY_MAN = 2;
	public static final int CATEGORY_LANDSCAPE = 3;
	public static final int CATEGORY_ANIMALS = 4;
	public static final int CATEGORY_CHILDREN = 5;
	public static final int CATEGORY_GARDEN = 8;
	
	/**
	 * Source-retained marker annotations with no elements. The compiler discards them, so they
	 * have no effect on parsing or serialization.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {}
	
	@Retention(RetentionPolicy.SOURCE)
	public @interface Category {}
	
	public Integer ageGroup;
	public Boolean canSuperVote;
	public Boolean canVote;
	public Integer category; // pic category
	public String categoryName; // pic category name
	public Integer comments; // all comments to this pic
	public Integer created;
	public @Nullable String description;
	public Boolean hasSuperVoted; // if my user super voted
	public Boolean hasVoted; // if my user voted
	public Integer id; // id
	public Image image; 
	public Boolean inSpotlight; // true - in Spotlight
	public Boolean isLastWeek; // true if is last week
	public Integer nextPic;
	public Integer place;
	public Integer prevPic;
	public @Nullable Integer spotlightTime;
	public Integer superVotes;
	public Integer type; // pic type
	public Integer uid;
	public String url; // url
	public User user;
	public Integer views; // count views
	/**
	 * Starts as an empty list that init appends to, so a fresh instance serializes voters as []
	 * even when the input had no voters key.
	 */
	public @Nullable List<Voter> voters = new ArrayList<Voter>();
	public Integer votes;

    /**
     * Field initializers run before the constructor body, so this flag must be assigned before
     * init is called, as the two-argument constructor does.
     */
    public boolean noCheck = false;

    public Picture() 
    { 
        _T = 341;
        _CL = "Rate__Picture";
    }

    public Picture(JSONObject jObj, boolean noCheck) throws Exception
    { 
        _T = 341;
        _CL = "Rate__Picture";
        this.noCheck = noCheck;
        init(jObj); 
    }

    public Picture(JSONObject jObj) throws Exception
    { 
        _T = 341;
        _CL = "Rate__Picture";
        init(jObj); 
    }

    /**
     * Accepts only an object whose "_t" equals 341: {"_t":341,...} yields a Picture, while
     * {"_t":343} or an object without "_t" yields null.
     */
    public static Picture cast(JSONObject jObj) throws Exception 
    { 
        if (jObj != null && jObj.has("_t"))
        {
            if (jObj.optInt("_t") == 341)
            {
                return new Picture(jObj);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    public void init(JSONObject jObj) throws Exception
    {
        if (jObj == null) return;

        // When "_t" is absent the check is skipped, so the constructors accept untagged objects
        // that cast would reject. A different tag throws unless noCheck is true.
        if (!noCheck && jObj.has("_t"))
        {
            if (jObj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        this.ageGroup = jObj.optInt("ageGroup");
        // Boolean keys go through isNull, so an absent or null value stays null rather than
        // becoming false.
        this.canSuperVote = (jObj.isNull("canSuperVote") ? null : jObj.optBoolean("canSuperVote"));
        this.canVote = (jObj.isNull("canVote") ? null : jObj.optBoolean("canVote"));
        this.category = jObj.optInt("category");

        // String keys are assigned only when present and non-null. Otherwise the field keeps
        // whatever it held before init.
        if (jObj.has("categoryName") && !jObj.isNull("categoryName"))
        {
            this.categoryName = jObj.optString("categoryName", null);
        }

        this.comments = jObj.optInt("comments");
        this.created = jObj.optInt("created");

        if (jObj.has("description") && !jObj.isNull("description"))
        {
            this.description = jObj.optString("description", null);
        }

        this.hasSuperVoted = (jObj.isNull("hasSuperVoted") ? null : jObj.optBoolean("hasSuperVoted"));
        this.hasVoted = (jObj.isNull("hasVoted") ? null : jObj.optBoolean("hasVoted"));
        this.id = jObj.optInt("id");

        // The nested image and user go through their cast factories rather than constructors, so
        // their own cast rules decide what gets stored.
        if (jObj.has("image") && !jObj.isNull("image"))
        {
            this.image = Image.cast(jObj.optJSONObject("image"));
        }

        this.inSpotlight = (jObj.isNull("inSpotlight") ? null : jObj.optBoolean("inSpotlight"));
        this.isLastWeek = (jObj.isNull("isLastWeek") ? null : jObj.optBoolean("isLastWeek"));
        this.nextPic = jObj.optInt("nextPic");
        this.place = jObj.optInt("place");
        this.prevPic = jObj.optInt("prevPic");
        // Unlike the other integers, spotlightTime stays null for a missing or null key instead of
        // becoming 0.
        this.spotlightTime = (jObj.isNull("spotlightTime") ? null : jObj.optInt("spotlightTime"));
        this.superVotes = jObj.optInt("superVotes");
        this.type = jObj.optInt("type");
        this.uid = jObj.optInt("uid");

        if (jObj.has("url") && !jObj.isNull("url"))
        {
            this.url = jObj.optString("url", null);
        }

        if (jObj.has("user") && !jObj.isNull("user"))
        {
            this.user = User.cast(jObj.optJSONObject("user"));
        }

        this.views = jObj.optInt("views");

        if (jObj.has("voters") && !jObj.isNull("voters"))
        {
            JSONArray arr = jObj.optJSONArray("voters");
            for (int i = 0; i < arr.length(); i++)
            {
                this.voters.add(new Voter(arr.optJSONObject(i)));
            }
        }

        this.votes = jObj.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jObj = super.toJSON();

        jObj.put("_t", _T);

        jObj.put("ageGroup", this.ageGroup);
        jObj.put("canSuperVote", this.canSuperVote);
        jObj.put("canVote", this.canVote);
        jObj.put("category", this.category);
        jObj.put("categoryName", this.categoryName);
        jObj.put("comments", this.comments);
        jObj.put("created", this.created);
        jObj.put("description", this.description);
        jObj.put("hasSuperVoted", this.hasSuperVoted);
        jObj.put("hasVoted", this.hasVoted);
        jObj.put("id", this.id);
        // A null image is passed to put as null, which org.json treats as removing the key. The
        // output then omits image rather than writing JSON null.
        if (this.image == null)
        {
            jObj.put("image", this.image);
        }
        else
        {
            jObj.put("image", this.image.toJSON());
        }
        jObj.put("inSpotlight", this.inSpotlight);
        jObj.put("isLastWeek", this.isLastWeek);
        jObj.put("nextPic", this.nextPic);
        jObj.put("place", this.place);
        jObj.put("prevPic", this.prevPic);
        jObj.put("spotlightTime", this.spotlightTime);
        jObj.put("superVotes", this.superVotes);
        jObj.put("type", this.type);
        jObj.put("uid", this.uid);
        jObj.put("url", this.url);
        if (this.user == null)
        {
            jObj.put("user", this.user);
        }
        else
        {
            jObj.put("user", this.user.toJSON());
        }
        jObj.put("views", this.views);

        // Always writes an array, empty when there are no voters, so the voters key appears in
        // every output.
        JSONArray tmpArray = new JSONArray();
        for (Voter tmp: this.voters)
        {
            tmpArray.put(tmp.toJSON());
        }
        jObj.put("voters", tmpArray); 

        jObj.put("votes", this.votes);

        return jObj;
    }

}
