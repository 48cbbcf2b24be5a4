/*
 * Maps one JSON record tagged with type code 2337 onto public fields and back. A JSONObject goes
 * through a constructor into init, which checks the "_t" code unless noCheck is set and then
 * copies qid, question, uid, a nested User and warn. toJSON starts from the parent's JSON and
 * writes the same keys back. cast is the guarded entry point and builds a Game only for input
 * carrying the matching code.
 */
package lv.zentabex.api.d.kodoma.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Game
  extends ApiStruct
{
  /**
   * When true, init skips the "_t" comparison, so a record tagged with another code is parsed
   * anyway.
   */
  public boolean noCheck;
  public Integer qid;
  @Nullable
  public String question;
  @Nullable
  public Integer uid;
  @Nullable
  public User user;
  public Boolean warn;
  
  public Game()
  {
    this.noCheck = false;
    this._T = 2337;
    this._CL = "D\\Kodoma__Game";
  }
  
  public Game(JSONObject object)
    throws Exception
  {
    this.noCheck = false;
    this._T = 2337;
    this._CL = "D\\Kodoma__Game";
    init(object);
  }
  
  public Game(JSONObject object, boolean noCheck)
    throws Exception
  {
    this.noCheck = false;
    this._T = 2337;
    this._CL = "D\\Kodoma__Game";
    // Set before init runs, because init reads the flag during this same parse.
    this.noCheck = noCheck;
    init(object);
  }
  
  /**
   * Returns null for null input, for input without a "_t" key, and for any code other than 2337,
   * so a null result does not say which case occurred; {"_t":2337,"qid":5} yields a Game with qid
   * 5.
   */
  public static Game cast(JSONObject object)
    throws Exception
  {
    Game game = null;
    if (object != null)
    {
      boolean hasType = object.has("_t");
      game = null;
      if (hasType)
      {
        if (object.optInt("_t") != 2337) {
          return null;
        }
        game = new Game(object);
      }
    }
    return game;
  }
  
  public void init(JSONObject object)
    throws Exception
  {
    if (object == null) {
      return;
    }
    // A missing "_t" passes; a present one that differs from 2337 throws unless noCheck is set.
    if ((!this.noCheck) && (object.has("_t")) && (object.optInt("_t") != this._T)) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // optInt falls back to 0 for a missing or non-numeric value, so after init qid is never null:
    // {} gives qid 0.
    this.qid = Integer.valueOf(object.optInt("qid"));
    // Assigned only when present and non-null, so a value left by an earlier init call survives.
    if ((object.has("question")) && (!object.isNull("question"))) {
      this.question = object.optString("question", null);
    }
    // isNull is also true for a missing key, so both {} and {"uid":null} leave uid null, unlike
    // qid.
    this.uid = object.isNull("uid") ? null : Integer.valueOf(object.optInt("uid"));
    if ((object.has("user")) && (!object.isNull("user"))) {
      this.user = User.cast(object.optJSONObject("user"));
    }
    this.warn = object.isNull("warn") ? null : Boolean.valueOf(object.optBoolean("warn"));
  }
  
  @Override
  public JSONObject toJSON()
    throws JSONException
  {
    JSONObject object = super.toJSON();
    object.put("_t", this._T);
    object.put("qid", this.qid);
    object.put("question", this.question);
    object.put("uid", this.uid);
    // JSONObject.put with a null value removes the key, so a Game without a user serializes with
    // no "user" entry.
    if (this.user == null)
    {
      object.put("user", this.user);
    }
    else
    {
      object.put("user", this.user.toJSON());
    }
    object.put("warn", this.warn);
    return object;
  }
}
