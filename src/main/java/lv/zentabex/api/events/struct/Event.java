package lv.zentabex.api.events.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.api.places.struct.Item;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.api.users.struct.UserEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object: Events >> Event
 */
public class Event extends ApiStruct {

  @IntDef({
    // Inside Event, the name Category refers to this annotation, not to the sibling Category
    // class. SOURCE retention means it exists only for lint checks on int values, and the category
    // field itself is not annotated.
    CATEGORY_RECREATIONAL,
    CATEGORY_OTHER,
    CATEGORY_PARTIES,
    CATEGORY_FAMILY,
    CATEGORY_CINEMA,
    CATEGORY_CONFERENCE,
    CATEGORY_ART,
    CATEGORY_MUSIC,
    CATEGORY_NIGHTCLUB,
    CATEGORY_SPORT,
    CATEGORY_THEATER})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Category {
  }

  /**
   * These are the values of the category field. An absent or non-numeric category parses as 0,
   * which matches none of them.
   */
  public final static int CATEGORY_RECREATIONAL = 1;
  public final static int CATEGORY_OTHER = 2;
  public final static int CATEGORY_PARTIES = 3;
  public final static int CATEGORY_FAMILY = 4;
  public final static int CATEGORY_CINEMA = 5;
  public final static int CATEGORY_CONFERENCE = 6;
  public final static int CATEGORY_ART = 7;
  public final static int CATEGORY_MUSIC = 8;
  public final static int CATEGORY_NIGHTCLUB = 9;
  public final static int CATEGORY_SPORT = 10;
  public final static int CATEGORY_THEATER = 11;

  // 456

  //fields
  /**
   * Attendees count including friends */
  public Integer attendees;

  /**
   * Attendees friends count */
  public Integer attendeesFriends;

  /**
   * true/false whether user can attend.
   */
  public Boolean canAttend;

  /** Event category */
  public Integer category;

  /**
   * Category text
   */
  public String categoryReadable;

  /**
   * City text
   */
  public String cityReadable;

  public Integer date;

  /** Closest date id */
  public Integer dateId;

  /**
   * Event description
   */
  public String description;

  /**
   * Description in blocks.
   */
  public String descriptionBlocks;

  /** Id of the event */
  public Integer id;

  /** Event image */
  public Image image;

  /**
   * NULL/true/false
   * is event eighteen plus.
   */
  public Boolean is18plus;

  /**
   * (NULL/true/false)
   */
  public Boolean isActive;

  /**
   * null/true/false
   */
  public Boolean isAdmin;

  /**
   * true/false whether user is going.
   */
  public Boolean isGoing;

  /**
   * (null/true/false)
   * is event private
   */
  public Boolean isPrivate;

  /**
   * Whether user is watching this event.
   */
  public Boolean isWatching;

  /** Main event date id */
  public Integer mainDateId;
  /**
   * Linked movie
   */
  @Nullable
  public Movie movie;

  /** Event place */
  @Nullable
  public Item place;

  /**
   * Buy tickets url
   */
  public String ticketsUrl;

  /**
   * Event title
   */
  public String title;

  /**
   * Timestamp */
  public Integer ts;

  /**
   * Url of event page
   */
  public String url;

  /** Brief user information */
  public UserEvent user;

  /** If true, a mismatching type code in init is ignored */
  public boolean noCheck;

  /**
   * Contains the data of the upcoming events.
   */
  public List<Date> dateList;

  /** Gallery items */
  public List<lv.zentabex.api.gallery.struct.Item> galItems;

  /**
   * Preview of users who attend */
  public List<UserDefault> membersPreview;

  /**
   * Default constructor
   */
  public Event() {
    noCheck = false;
    _T = 456;
    _CL = "Events__Event";
    dateList = new ArrayList<>();
    galItems = new ArrayList<>();
    membersPreview = new ArrayList<>();
  }

  /**
   * Default constructor
   * @param json_object  JSON object from which will be copied data to local fields
   * @param init_no_check if set in true than type check will not trow exception and will be ignored
   * @throws Exception
   */
  public Event(JSONObject json_object, boolean init_no_check) throws Exception {
    noCheck = false;
    _T = 456;
    _CL = "Events__Event";
    // The lists are created before init because init only appends to them. Calling init again adds
    // duplicates.
    dateList = new ArrayList<>();
    galItems = new ArrayList<>();
    membersPreview = new ArrayList<>();
    // This must be set before init, which reads it for the type check.
    noCheck = init_no_check;
    init(json_object);
  }

  /**
   * Default constructor
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public Event(JSONObject json_object) throws Exception {
    noCheck = false;
    _T = 456;
    _CL = "Events__Event";
    dateList = new ArrayList<>();
    galItems = new ArrayList<>();
    membersPreview = new ArrayList<>();
    init(json_object);
  }

  /**
   * Cast json do object
   * @param json_object JSON object
   * @return Constructed object or null
   * @throws Exception
   */
  public static Event cast(JSONObject json_object) throws Exception {
    if(json_object != null) {
      if(json_object.has("_t")){
        // The result is null unless "_t" is present and exactly 456. A matching object is parsed
        // with noCheck false.
        if(json_object.optInt("_t") == 456) {
          return new Event(json_object);
        }
      } else {
        return null;
      }
    }
    return null;
  }

  /**
   * Init json data to class fields
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public void init(JSONObject json_object) throws Exception {
    if(json_object == null) return;
    // A missing "_t" passes. A different code throws unless noCheck is set.
    if(!noCheck && json_object.has("_t")
            && !(json_object.optInt("_t") == _T)){
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }

    // Init field attendees as int
    attendees =  json_object.optInt("attendees");

    // Init field attendeesFriends as int
    attendeesFriends =  json_object.optInt("attendeesFriends");

    // Init field canAttend as bool
    if(json_object.isNull("canAttend")){
      // The same tri-state rule applies to every flag below. A missing key or JSON null gives
      // null, and a present value that is not boolean-like gives false.
      canAttend = null;
    } else {
      canAttend = json_object.optBoolean("canAttend");
    }

    // Init field category as int
    category =  json_object.optInt("category");

    // Init field categoryReadable as string
    if(json_object.has("categoryReadable") && !json_object.isNull("categoryReadable")){
      categoryReadable = json_object.optString("categoryReadable", null);
    }

    // Init field cityReadable as string
    if(json_object.has("cityReadable") && !json_object.isNull("cityReadable")){
      cityReadable = json_object.optString("cityReadable", null);
    }

    // Init field date as int
    date =  json_object.optInt("date");

    // Init field dateId as int
    dateId = json_object.optInt("dateId");

    // Init field dateList as Date
    if(json_object.has("dateList") && !json_object.isNull("dateList")){
      JSONArray elements = json_object.optJSONArray("dateList");
      for (int i=0;i<elements.length();i++){
        // Every nested object is built with its own type check on, even when this Event has
        // noCheck set. One element with a wrong "_t" throws and aborts the whole parse. A
        // non-object element becomes a Date with unset fields.
        dateList.add(new Date(elements.optJSONObject(i)));
      }
    }

    // Init field description as string
    if(json_object.has("description") && !json_object.isNull("description")){
      description = json_object.optString("description", null);
    }

    // Init field descriptionBlocks as string
    if(json_object.has("descriptionBlocks") && !json_object.isNull("descriptionBlocks")){
      descriptionBlocks = json_object.optString("descriptionBlocks", null);
    }

    // Init field galItems as lv.zentabex.api.gallery.struct.Item(JSONObject)
    if(json_object.has("galItems") && !json_object.isNull("galItems")){
      JSONArray elements = json_object.optJSONArray("galItems");
      for (int i=0;i<elements.length();i++){
        // This is written fully qualified because the simple name Item is bound to the places Item
        // used for place.
        galItems.add(new lv.zentabex.api.gallery.struct.Item(elements.optJSONObject(i)));
      }
    }

    // Init field id as int
    id =  json_object.optInt("id");

    //  Init field image
    if(json_object.has("image") && !json_object.isNull("image")){
      // Unlike the other nested fields, image goes through Image.cast instead of a constructor.
      image = Image.cast(json_object.optJSONObject("image"));
    }

    // Init field is18plus as bool
    if(json_object.isNull("is18plus")){
      is18plus = null;
    } else {
      is18plus = json_object.optBoolean("is18plus");
    }

    // Init field isActive as bool
    if(json_object.isNull("isActive")){
      isActive = null;
    } else {
      isActive = json_object.optBoolean("isActive");
    }

    // Init field isAdmin as bool
    if(json_object.isNull("isAdmin")){
      isAdmin = null;
    } else {
      isAdmin = json_object.optBoolean("isAdmin");
    }

    // Init field isGoing as bool
    if(json_object.isNull("isGoing")){
      isGoing = null;
    } else {
      isGoing = json_object.optBoolean("isGoing");
    }

    // Init field isPrivate as bool
    if(json_object.isNull("isPrivate")){
      isPrivate = null;
    } else {
      isPrivate = json_object.optBoolean("isPrivate");
    }

    // Init field isWatching as bool
    if(json_object.isNull("isWatching")){
      isWatching = null;
    } else {
      isWatching = json_object.optBoolean("isWatching");
    }

    // Init field mainDateId as int
    mainDateId = json_object.optInt("mainDateId");

    // Init field membersPreview as User
    if(json_object.has("membersPreview") && !json_object.isNull("membersPreview")){
      JSONArray elements = json_object.optJSONArray("membersPreview");
      for (int i=0;i<elements.length();i++){
        membersPreview.add(new UserDefault(elements.optJSONObject(i)));
      }
    }

    //  Init field movie
      if(json_object.has("movie") && !json_object.isNull("movie")){
        // movie and place stay null when the key is absent or JSON null, which is why they are
        // marked Nullable.
        movie = new Movie(json_object.optJSONObject("movie"));
    }

    //  Init field place
      if(json_object.has("place") && !json_object.isNull("place")){
        place = new Item(json_object.optJSONObject("place"));
    }

    // Init field ticketsUrl as string
    if(json_object.has("ticketsUrl") && !json_object.isNull("ticketsUrl")){
      ticketsUrl = json_object.optString("ticketsUrl", null);
    }

    // Init field title as string
    if(json_object.has("title") && !json_object.isNull("title")){
      title = json_object.optString("title", null);
    }

    // Init field ts as int
    ts =  json_object.optInt("ts");

    // Init field url as string
    if(json_object.has("url") && !json_object.isNull("url")){
      url = json_object.optString("url", null);
    }

    //  Init field user
    if(json_object.has("user") && !json_object.isNull("user")){
      user = new UserEvent(json_object.optJSONObject("user"));
    }

  }


  /**
   * Casts local fields to json
   * @return JSON object with class fields data
   * @throws JSONException
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    // put removes a key whose value is null, so every null scalar or object is left out of the
    // output. Reading that output back gives 0 for the int fields and null for the flags and
    // strings.
    JSONObject json_object = super.toJSON();

    //write type code
    json_object.put("_t", _T);

    // Process field attendees
    json_object.put("attendees", attendees);

    // Process field attendeesFriends
    json_object.put("attendeesFriends", attendeesFriends);

    // Process field canAttend
    json_object.put("canAttend", canAttend);

    // Process field category
    json_object.put("category", category);

    // Process field categoryReadable
    json_object.put("categoryReadable", categoryReadable);

    // Process field cityReadable
    json_object.put("cityReadable", cityReadable);

    // Process field date
    json_object.put("date", date);

    // Process field dateId
    json_object.put("dateId", dateId);

    // Process field dateList
    JSONArray dateList_array = new JSONArray();
    for( Date new_item : dateList) {
      dateList_array.put(new_item.toJSON());
    }
    // The lists are always written, as empty arrays when they have no items.
    json_object.put("dateList", dateList_array);

    // Process field description
    json_object.put("description", description);

    // Process field descriptionBlocks
    json_object.put("descriptionBlocks", descriptionBlocks);

    // Process field galItems
    JSONArray galItems_array = new JSONArray();
    for( lv.zentabex.api.gallery.struct.Item new_item : galItems) {
        JSONObject galItem_json = new_item.toJSON();
        galItems_array.put(galItem_json);
    }
    json_object.put("galItems", galItems_array);

    // Process field id
    json_object.put("id", id);

    //process field  image
    if(image == null)
      json_object.put("image", image);
    else
      json_object.put("image", image.toJSON());

    // Process field is18plus
    json_object.put("is18plus", is18plus);

    // Process field isActive
    json_object.put("isActive", isActive);

    // Process field isAdmin
    json_object.put("isAdmin", isAdmin);

    // Process field isGoing
    json_object.put("isGoing", isGoing);

    // Process field isPrivate
    json_object.put("isPrivate", isPrivate);

    // Process field isWatching
    json_object.put("isWatching", isWatching);

    // Process field mainDateId
    json_object.put("mainDateId", mainDateId);

    // Process field membersPreview
    JSONArray membersPreview_array = new JSONArray();
    for( UserDefault new_item : membersPreview) {
      membersPreview_array.put(new_item.toJSON());
    }
    json_object.put("membersPreview", membersPreview_array);

    //process field  movie
    if(movie == null)
      json_object.put("movie", movie);
    else
      json_object.put("movie", movie.toJSON());

    //process field  place
    if(place == null)
      json_object.put("place", place);
    else
      json_object.put("place", place.toJSON());

    // Process field ticketsUrl
    json_object.put("ticketsUrl", ticketsUrl);

    // Process field title
    json_object.put("title", title);

    // Process field ts
    json_object.put("ts", ts);

    // Process field url
    json_object.put("url", url);

    //process field  user
    if(user == null)
      json_object.put("user", user);
    else
      json_object.put("user", user.toJSON());

    return json_object;
  }
}
