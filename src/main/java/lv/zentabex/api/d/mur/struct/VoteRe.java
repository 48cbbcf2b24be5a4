/*
 * Holds one record of a Player and a vote count, moving it between JSON and fields in both
 * directions. cast or a constructor passes a JSONObject to init, which checks the "_t" tag against
 * 4935 and then reads the fields. toJSON writes the tag and fields back.
 */
package lv.zentabex.api.d.mur.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteRe extends ApiStruct{
	public boolean noCheck=false;
	public Player player;
	public Integer votes;

	public VoteRe(){
		super();
		// _T must be set here, before init runs, because init compares the incoming tag against
		// it.
		_T=4935;
		_CL="D\\Mur__VoteRe";
	}
	/**
	 * noCheck is assigned before init so that init can skip the tag check for this object.
	 */
	public VoteRe(JSONObject jsonObject, boolean noCheck) throws Exception {
		this();
		this.noCheck=noCheck;
		init(jsonObject);
	}
	public VoteRe(JSONObject jsonObject) throws Exception {
		this();
		init(jsonObject);
	}
	public static VoteRe cast(JSONObject jsonObject) throws Exception {
		VoteRe ret=null;
		if(jsonObject!=null && jsonObject.has("_t")){
			if(jsonObject.optInt("_t")==4935){
				ret=new VoteRe(jsonObject);
			}
		}
		return ret;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if(jsonObject==null){
			return;
		}

		// A missing "_t" passes and only a different tag throws; for example, "_t":4944 fails with
		// a message naming 4935.
		if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t")!=_T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}

		if(jsonObject.has("player") && !jsonObject.isNull("player")){
			this.player=new Player(jsonObject.optJSONObject("player"));
		}
		// optInt gives 0 when "votes" is absent or not numeric, so votes is not null after init
		// with a non-null object.
		this.votes=jsonObject.optInt("votes");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", _T);
		// Under org.json, putting a null value removes the key, so an unset player leaves no
		// "player" entry.
		if(this.player==null){
			jsonObject.put("player", this.player);
		}else{
			jsonObject.put("player", this.player.toJSON());
		}
		jsonObject.put("votes", this.votes);
		return jsonObject;
	}
}
