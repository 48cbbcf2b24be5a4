/*
 * Carries eight integer statistics from a JSON reply: follower, view and visitor counts with their
 * weekly figures and deltas. The constructors and cast follow the pattern of the other structs
 * here, keyed to 1304. init copies each key with optInt, and toJSON writes each back under the
 * same name. No arithmetic happens here: the delta fields are taken as sent, not computed from the
 * other counts.
 */
package lv.zentabex.api.pages.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBasicStatsRe extends ApiStruct {

  /**
  *   Followers
  **/
  public Integer followers;
  
  /**
  *   Change in followers
  **/
  public Integer followersDelta;
  
  /**
  *   Followers previous week
  **/
  public Integer followersPrevWeek;
  
  /**
  *   Diff between followers this week and followers last week
  **/
  public Integer followersWeekDelta;
  
  /**
  *   Page views
  **/
  public Integer views;
  
  /**
  *   Weekly page views
  **/
  public Integer viewsWeek;
  
  /**
  *   Page visitors
  **/
  public Integer visitors;
  
  /**
  *   Weekly page visitors
  **/
  public Integer visitorsWeek;
  public boolean noCheck = false;


  public GetBasicStatsRe() {
    _T = 1304;
    _CL = "Pages__GetBasicStatsRe";
  }

  public GetBasicStatsRe(JSONObject data, boolean noCheck) throws Exception {
    _T = 1304;
    _CL = "Pages__GetBasicStatsRe";
    this.noCheck = noCheck;
    init(data);
  }

  public GetBasicStatsRe(JSONObject data) throws Exception {
    _T = 1304;
    _CL = "Pages__GetBasicStatsRe";
    init(data);
  }

  public static GetBasicStatsRe cast(JSONObject data) throws Exception {
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 1304) return null;
      return new GetBasicStatsRe(data);
    }
    return null;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    }
    
    // optInt accepts numeric strings and truncates fractions, so "42" becomes 42 and 42.8 becomes
    // 42. Any absent, null or non-numeric key becomes 0, so a missing delta looks the same as a
    // delta of 0.
    followers = data.optInt("followers");
    
    followersDelta = data.optInt("followersDelta");
    
    followersPrevWeek = data.optInt("followersPrevWeek");
    
    followersWeekDelta = data.optInt("followersWeekDelta");
    
    views = data.optInt("views");
    
    viewsWeek = data.optInt("viewsWeek");
    
    visitors = data.optInt("visitors");
    
    visitorsWeek = data.optInt("visitorsWeek");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject res = super.toJSON();
    res.put("_t", _T);
    
    // After init, every one of these puts writes a value, because init leaves no field null. On a
    // default-constructed instance all eight fields are null, and put then omits their keys.
    res.put("followers", followers);
    
    res.put("followersDelta", followersDelta);
    
    res.put("followersPrevWeek", followersPrevWeek);
    
    res.put("followersWeekDelta", followersWeekDelta);
    
    res.put("views", views);
    
    res.put("viewsWeek", viewsWeek);
    
    res.put("visitors", visitors);
    
    res.put("visitorsWeek", visitorsWeek);
    
    return res;
  }

}
