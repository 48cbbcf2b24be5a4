package lv.zentabex.api.d.komixeris.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// type#3733
public class ComicItem extends ApiStruct {

  /**
   * If set to true, all "_t" checks will be disabled
   */
  public boolean noCheck = false;

  public ComicItem() {
_T = 3733;
_CL = "D\\Komixeris__ComicItem";
  }

  /**
   * Create and parse
   * @param in JSON data
   * @param noCheck flag, if set to true, all "_t" checks will be disabled
   * @throws Exception if "_t" type is invalid
   */
  public ComicItem(JSONObject in, boolean noCheck) throws Exception {
// _T and noCheck must be set before init, because init compares the incoming "_t" against _T
// unless noCheck is set.
_T = 3733;
_CL = "D\\Komixeris__ComicItem";
this.noCheck = noCheck;
    init(in);
  }

  /**
   * Create and parse
   * @param in JSON data
   * @throws Exception if "_t" type is invalid
   */
  public ComicItem(JSONObject in) throws Exception {
_T = 3733;
_CL = "D\\Komixeris__ComicItem";
    init(in);
  }

  /**
   * Cast and parse
   * @param in JSON data
   * @return this if cast is correct
   * @throws Exception if "_t" type is invalid
   */
  @SuppressWarnings("All")
  public static ComicItem cast(JSONObject in) throws Exception {
    // Returns null for null input or a missing "_t". A different tag also returns null instead of
    // throwing. The literal 3733 must stay equal to _T.
    ComicItem response = null;
    if (in != null && in.has("_t")) {
      int t = in.optInt("_t");
      if (t == 3733) {
        response = new ComicItem(in);
      } else {
        return null;
      }
    }
    return response;
  }

  /**
   * Initialize this object
   * @param in JSON data
   * @throws Exception if "_t" type is invalid
   */
  @SuppressWarnings("All")
  public void init(JSONObject in) throws Exception {
    // A null input leaves every field at its default.
    if (in == null) {
      return;
    }
    // An absent "_t" is accepted, and only a present, different tag throws.
    if (!noCheck && in.has("_t") && in.optInt("_t") != _T) {
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }
    // optInt gives 0 when the key is absent or not numeric, so cid, id and saved are never null
    // after init.
    this.cid = in.optInt("cid");
    if (in.has("downloadLink") && !in.isNull("downloadLink")) {
    this.downloadLink = in.optString("downloadLink", null);
    }
    // Users are appended to the existing list, so running init twice on one instance duplicates
    // them.
    if (in.has("faces") && !in.isNull("faces")) {
      JSONArray array = in.optJSONArray("faces");
      for (int i = 0; i < array.length(); i++) {
        this.faces.add(User.cast(array.optJSONObject(i)));
      }
    }
    this.id = in.optInt("id");
    if (in.has("image") && !in.isNull("image")) {
        this.image = Image.cast(in.optJSONObject("image"));
    }
    this.saved = in.optInt("saved");
    if (in.has("user") && !in.isNull("user")) {
        this.user = User.cast(in.optJSONObject("user"));
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    o.put("cid", this.cid);
    o.put("downloadLink", this.downloadLink);
    // faces is always written, as an empty array when there are none.
    JSONArray faces = new JSONArray();
    for (User item : this.faces) {
      faces.put(item.toJSON());
    }
    o.put("faces", faces);
    o.put("id", this.id);
    // A null image or user removes the key rather than writing JSON null.
    if (this.image == null) {
      o.put("image",this.image);
    } else {
      o.put("image",this.image.toJSON());
    }
    o.put("saved", this.saved);
    if (this.user == null) {
      o.put("user",this.user);
    } else {
      o.put("user",this.user.toJSON());
    }
    return o;
  }

  // fields

  /**
   * Comic ID
   */
  public Integer cid;

  /**
   * Download link of the image
   */
  public String downloadLink;

  /**
   * Users whose faces are on the comic
   */
  public List<User> faces = new ArrayList<>();


  public Integer id;

  /**
   * Comic image
   */
  public Image image;

  public Integer saved;

  /**
   * Owner of the comic
   */
  public User user;

}
