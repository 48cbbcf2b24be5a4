/*
 * Converts a puzzle record between JSON and fields: text and number fields, plus two
 * integer-to-integer maps. init accepts each map either as a JSON object with numeric string keys
 * or as a JSON array indexed from 0. toJSON always writes the maps back as objects keyed by the
 * number's text, so an array input does not come back in its first shape. The count fields are
 * read on their own and are not derived from the maps, and cast and init guard the "_t" code 1319.
 */
package lv.zentabex.api.d.malaizija.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PuzzleItem struct
 *
 */
public class PuzzleItem extends ApiStruct {
	public String	 description;
	public Integer	 id;
	public String	 imgPath;
	public Integer	 nextAvailablePuzzle;
	/**
	 * Keys come from JSON object keys or array positions; init adds into this map without clearing
	 * it first.
	 */
	public Map<Integer, Integer> piecesFound = new HashMap<Integer, Integer>();
	/**
	 * Read as its own JSON value; nothing keeps it equal to the size of piecesFound.
	 */
	public Integer	 piecesFoundCount;
	public Map<Integer, Integer> piecesPlaced = new HashMap<Integer, Integer>();
	public Integer	 piecesPlacedCount;
	public Integer	 ticketNo;
	public boolean noCheck = false;

	public PuzzleItem() {
		this._T = 1319;
		this._CL = "D\\Malaizija__PuzzleItem";
	}

	/**
	 * noCheck is set before init, so the "_t" comparison inside init can be skipped.
	 */
	public PuzzleItem(JSONObject data, boolean noCheck) throws Exception {
		this._T = 1319;
		this._CL = "D\\Malaizija__PuzzleItem";
		this.noCheck = noCheck;
		this.init(data);
	}

	public PuzzleItem(JSONObject data) throws Exception {
		this._T = 1319;
		this._CL = "D\\Malaizija__PuzzleItem";
		this.init(data);
	}

	public static PuzzleItem cast(JSONObject data) throws Exception {
		if(data != null && data.has("_t")) {
			if(data.optInt("_t") != 1319) return null;
			return new PuzzleItem(data);
		}
		return null;
	}

	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		// A "_t" other than 1319 throws unless noCheck is set; a missing "_t" passes.
		if(!this.noCheck && data.has("_t") && data.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		if(data.has("description") && !data.isNull("description")) this.description = data.optString("description", null);
		// id and the other integers fall back to 0 when missing or non-numeric.
		this.id = data.optInt("id");
		if(data.has("imgPath") && !data.isNull("imgPath")) this.imgPath = data.optString("imgPath", null);
		this.nextAvailablePuzzle = data.optInt("nextAvailablePuzzle");
		// map may arrive either as an object keyed by index or as a plain array
		if(data.has("piecesFound") && !data.isNull("piecesFound")) {
			// opt returns the raw value, so its type picks the branch below; a value that is
			// neither object nor array is ignored and the map stays as it was.
			Object piecesFoundObj = data.opt("piecesFound");
			if(piecesFoundObj instanceof JSONObject) {
				JSONObject piecesFoundObjj = (JSONObject) piecesFoundObj;
				Iterator<String> itt = piecesFoundObjj.keys();
				while(itt.hasNext()) {
					String key = itt.next();
					// Integer.parseInt throws NumberFormatException for a non-numeric key, which
					// aborts init. For example, {"3":1,"7":2} gives {3=1, 7=2}, and a non-numeric
					// value under a key becomes 0.
					this.piecesFound.put(Integer.parseInt(key), piecesFoundObjj.optInt(key));
				}
			} else if(piecesFoundObj instanceof JSONArray) {
				JSONArray piecesFoundObjj = (JSONArray) piecesFoundObj;
				for(int i = 0; i < piecesFoundObjj.length(); i++) {
					// Array positions become keys, so [5,0,4] gives {0=5, 1=0, 2=4}.
					this.piecesFound.put(i, piecesFoundObjj.optInt(i));
				}
			}
		}
		this.piecesFoundCount = data.optInt("piecesFoundCount");
		// Same two-shape parsing as piecesFound, applied to piecesPlaced.
		if(data.has("piecesPlaced") && !data.isNull("piecesPlaced")) {
			Object piecesPlacedObj = data.opt("piecesPlaced");
			if(piecesPlacedObj instanceof JSONObject) {
				JSONObject piecesPlacedObjj = (JSONObject) piecesPlacedObj;
				Iterator<String> itt = piecesPlacedObjj.keys();
				while(itt.hasNext()) {
					String key = itt.next();
					this.piecesPlaced.put(Integer.parseInt(key), piecesPlacedObjj.optInt(key));
				}
			} else if(piecesPlacedObj instanceof JSONArray) {
				JSONArray piecesPlacedObjj = (JSONArray) piecesPlacedObj;
				for(int i = 0; i < piecesPlacedObjj.length(); i++) {
					this.piecesPlaced.put(i, piecesPlacedObjj.optInt(i));
				}
			}
		}
		this.piecesPlacedCount = data.optInt("piecesPlacedCount");
		this.ticketNo = data.optInt("ticketNo");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		data.put("description",   this.description);
		data.put("id",   this.id);
		data.put("imgPath",   this.imgPath);
		data.put("nextAvailablePuzzle",   this.nextAvailablePuzzle);
		// Keys are written as their decimal text, so {0=5} becomes {"0":5}; an empty map gives an
		// empty object rather than being left out.
		JSONObject piecesFoundArr = new JSONObject();
		for(Map.Entry<Integer, Integer> piecesFound: this.piecesFound.entrySet()) {
			piecesFoundArr.put(piecesFound.getKey().toString(), piecesFound.getValue());
		}
		data.put("piecesFound",   piecesFoundArr);
		data.put("piecesFoundCount",   this.piecesFoundCount);
		JSONObject piecesPlacedArr = new JSONObject();
		for(Map.Entry<Integer, Integer> piecesPlaced: this.piecesPlaced.entrySet()) {
			piecesPlacedArr.put(piecesPlaced.getKey().toString(), piecesPlaced.getValue());
		}
		data.put("piecesPlaced",   piecesPlacedArr);
		data.put("piecesPlacedCount",   this.piecesPlacedCount);
		// Null fields, such as a missing description or imgPath, are dropped from the output by
		// org.json's put.
		data.put("ticketNo",   this.ticketNo);
		return data;
	}
}
