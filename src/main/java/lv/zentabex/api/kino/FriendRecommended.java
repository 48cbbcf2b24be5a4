/*
 * Builds the request for movies recommended by friends. It inherits from Pg and adds no fields of
 * its own, so toJSON only puts the "_t" type code on top of what Pg.toJSON() produced. _re parses
 * the reply into a FriendRecommendedRe.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.kino.struct.FriendRecommendedRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Movies, recommended by friends
 * <p>
 * Movies, recommended by friends
 *
 */
public class FriendRecommended extends Pg<FriendRecommendedRe> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            // The FriendRecommendedRe constructor receives the reply object unchanged.
            this.re = new FriendRecommendedRe(jso);
        }

		public FriendRecommended() {
				// _T feeds the "_t" key written below. _CL is the class's fixed label string.
				this._T = 429;
				this._CL = "Kino__FriendRecommended";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<FriendRecommendedRe> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type

				return jso;
		}

}
