/*
 * Builds a chainable selection of the four field names followType, item, pageName and wannaFollow
 * on top of ApiSelect. Each no-argument method selects its field. The boolean overloads add the
 * name to _fields when true and remove it when false, returning this either way so calls chain.
 * The constructor registers the same four names in structFields.
 */
package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

public class RecommendReSelect extends ApiSelect {
  public RecommendReSelect followType(){return followType(true);}
  public RecommendReSelect item(){return item(true);}
  public RecommendReSelect pageName(){return pageName(true);}
  public RecommendReSelect wannaFollow(){return wannaFollow(true);}

  public RecommendReSelect followType(boolean select) {
    if (select) {_fields.add("followType"); return this;}
    _fields.remove("followType");
    return this;
  }
  public RecommendReSelect item(boolean select) {
    if (select) {_fields.add("item"); return this;}
    _fields.remove("item");
    return this;
  }
  public RecommendReSelect pageName(boolean select) {
    if (select) {_fields.add("pageName"); return this;}
    _fields.remove("pageName");
    return this;
  }
  public RecommendReSelect wannaFollow(boolean select) {
    if (select) {_fields.add("wannaFollow"); return this;}
    _fields.remove("wannaFollow");
    return this;
  }
  /**
   * Both all overloads only delegate to ApiSelect and narrow the return type to RecommendReSelect,
   * so all() can sit inside a chain with the field methods.
   */
  @Override public RecommendReSelect all(){ super.all(); return this;}
  @Override public RecommendReSelect all(boolean select){ super.all(select); return this;}

  public RecommendReSelect(){
    _T = 91;
    _CL = "Say__RecommendRe";
    structFields.add("followType");
    structFields.add("item");
    structFields.add("pageName");
    structFields.add("wannaFollow");
  }
}
