/*
 * Pairs a Player with a vote count, tagged 5519, for conversion to and from JSON. init checks "_t"
 * unless noCheck is set and builds the player through the Player constructor, so the nested tag
 * must be 5514 or absent. It reads votes with optInt, and toJSON nests the player's own JSON.
 */
package lv.zentabex.api.d.zvaigzne.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

	public class VoteRe  extends ApiStruct {
	
		public Player player;
				
					public Integer votes;
				
					public boolean noCheck = false;

		public VoteRe(){
			_T = 5519;
			_CL = "D\\Zvaigzne__VoteRe";
		}

		public VoteRe(JSONObject source, boolean noCheck) throws Exception {
			_T = 5519;
			_CL = "D\\Zvaigzne__VoteRe";
			this.noCheck = noCheck;
			init(source);
		}

		public VoteRe(JSONObject source) throws Exception {
			_T = 5519;
			_CL = "D\\Zvaigzne__VoteRe";
			init(source);
		}

		/**
		 * Gives null for a null source, a source with no "_t" key, or a tag other than 5519.
		 */
		public static VoteRe cast(JSONObject source) throws Exception {
			VoteRe out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5519){
						out = new VoteRe(source);
					}else{
						return null;
					}
				}
			}
			return out;
		}

		public void init(JSONObject source) throws Exception {
			if (source == null) {
				return;
			}
			if (noCheck == false) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if (_t != _T) {
						throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
					}
				}
			}
			if(source.has("player")){
				if (!source.isNull("player")) {
										// A non-object "player" passes null, which leaves an empty
										// Player rather than a null field.
										player = new Player(source.optJSONObject("player"));
									}
			}
			// Reads as 0 when missing, so it is never null after init.
			votes = source.optInt("votes");
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										// A null player is removed by put instead of being written
										// as JSON null.
										if(player == null){
						out.put("player", player);
					} else {
						out.put("player", player.toJSON());
					}
									out.put("votes", votes);
									return out;
		}
	}
