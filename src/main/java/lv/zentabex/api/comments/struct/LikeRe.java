/*
 * Carries the reaction state of a comment after a like or dislike: the counts, the ids of users on
 * each side, and whether the current user likes or dislikes it. Constructors fix the type tag 47;
 * the JSON ones call init, which checks "_t" and reads the fields, and cast returns null instead
 * of throwing when the tag is missing or different. toJSON writes the tag and every field back,
 * with the id lists as JSON arrays.
 */
package lv.zentabex.api.comments.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LikeRe extends ApiStruct {

    /**
     * user id-s of dislikes
    */
    public List<Integer> dislikeProfiles = new ArrayList<>();
    /**
     * count of dislikes
    */
    public Integer dislikes;
    /**
     * if current user dislikes the comment
    */
    public Boolean iDislike;
    /**
     * if current user likes the comment
    */
    public Boolean iLike;
    /**
     * user id-s of likes
    */
    public List<Integer> likeProfiles = new ArrayList<>();
    /**
     * count of likes
    */
    public Integer likes;
    /**
     * When true, init skips the "_t" check; only the two-argument constructor sets it, before init
     * runs.
     */
    public boolean noCheck = false;

    public LikeRe(){
        super();
        super._T = 47;
        super._CL = "Comments__LikeRe";
    }

    public LikeRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        super._T = 47;
        super._CL = "Comments__LikeRe";
        this.noCheck = noCheck;
        init(json);
    }

    public LikeRe(JSONObject json) throws Exception {
        super();
        super._T = 47;
        super._CL = "Comments__LikeRe";
        init(json);
    }

    /**
     * Creates LikeRe from JSON, or null if the type does not match.
     */
    public static LikeRe cast(JSONObject json) throws Exception {
        // Returns null for a null object or a missing "_t"; a non-numeric "_t" reads as 0 and is
        // rejected.
        if(json != null && json.has("_t")) {
                //if have type but not compatible return null
                if(json.optInt("_t") != 47) {
                    return null;
                }

                return new LikeRe(json);
            }
        return null;
    }


    public void init(JSONObject json) throws Exception{
        // A null input leaves the lists empty and every boxed field null, since nothing below
        // runs.
        if(json == null) {
            return;
        }
        if(!noCheck && json.has("_t")) {
            //check type if exists
            if(json.optInt("_t") != super._T) {
                // A mismatched tag throws before any field is read; the message shows the expected
                // tag 47.
                throw new Exception("Undefined type "+super._T+"; Check your API SDK version!!!");
            }
        }
        // Ids are appended, not replacing existing entries, and a non-numeric element is stored as
        // 0, so the list length always equals the array length.
        if(json.has("dislikeProfiles") && !json.isNull("dislikeProfiles")) {
            JSONArray jArray;
            jArray = json.optJSONArray("dislikeProfiles");
            for(int i = 0 ; i < jArray.length() ; i++) {
                this.dislikeProfiles.add(jArray.optInt(i));
            }
        }            
                        // optInt turns an absent or non-numeric count into 0, so dislikes and
                        // likes are never null after a non-null init.
                        this.dislikes = json.optInt("dislikes");
                        // An absent key and JSON null both leave iDislike null; a present value
                        // that is not a boolean becomes false through optBoolean.
                        if(!json.isNull("iDislike")) {
                this.iDislike = json.optBoolean("iDislike");
            }
            else {
                this.iDislike = null;
            }
                        if(!json.isNull("iLike")) {
                this.iLike = json.optBoolean("iLike");
            }
            else {
                this.iLike = null;
            }
        if(json.has("likeProfiles") && !json.isNull("likeProfiles")) {
            JSONArray jArray;
            jArray = json.optJSONArray("likeProfiles");
            for(int i = 0 ; i < jArray.length() ; i++) {
                this.likeProfiles.add(jArray.optInt(i));
            }
        }            
                        // Like dislikes, a missing likes count reads as 0 rather than null.
                        this.likes = json.optInt("likes");
    }

    /**
     * Convert LikeRe to JSON object.
     * @return JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        // Writing the tag lets the result pass the "_t" check when read back through init or cast.
        json.put("_t",super._T);
        JSONArray dislikeProfilesJSON = new JSONArray();
        for (Integer e : this.dislikeProfiles) {
            dislikeProfilesJSON.put(e);
        }        
        json.put("dislikeProfiles",dislikeProfilesJSON);
        json.put("dislikes",this.dislikes);
        // A null Boolean removes the key in org.json, so an unknown reaction state is omitted
        // rather than written as false.
        json.put("iDislike",this.iDislike);
        json.put("iLike",this.iLike);
        JSONArray likeProfilesJSON = new JSONArray();
        for (Integer e : this.likeProfiles) {
            likeProfilesJSON.put(e);
        }        
        json.put("likeProfiles",likeProfilesJSON);
        json.put("likes",this.likes);

        return json;
    }    

}
