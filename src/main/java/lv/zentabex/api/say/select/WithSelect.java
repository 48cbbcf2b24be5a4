/*
 * Chainable selection of the link, title, uid and user field names. Each boolean setter adds its
 * name to _fields on true or removes it on false and returns this, and the no-argument forms pass
 * true. The constructor registers the same four names in structFields.
 */
package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

public class WithSelect extends ApiSelect {
  public WithSelect link(){return link(true);}
  public WithSelect title(){return title(true);}
  public WithSelect uid(){return uid(true);}
  public WithSelect user(){return user(true);}

  public WithSelect link(boolean select) {
    if (select) {_fields.add("link"); return this;}
    _fields.remove("link");
    return this;
  }
  public WithSelect title(boolean select) {
    if (select) {_fields.add("title"); return this;}
    _fields.remove("title");
    return this;
  }
  public WithSelect uid(boolean select) {
    if (select) {_fields.add("uid"); return this;}
    _fields.remove("uid");
    return this;
  }
  public WithSelect user(boolean select) {
    if (select) {_fields.add("user"); return this;}
    _fields.remove("user");
    return this;
  }
  /**
   * Both all overloads delegate to ApiSelect and return this typed as WithSelect, so a chain keeps
   * its concrete type.
   */
  @Override public WithSelect all(){ super.all(); return this;}
  @Override public WithSelect all(boolean select){ super.all(select); return this;}

  public WithSelect(){
    _T = 127;
    _CL = "Say__With";
    structFields.add("link");
    structFields.add("title");
    structFields.add("uid");
    structFields.add("user");
  }
}
