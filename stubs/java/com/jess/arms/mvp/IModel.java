/* Replacement of MVPArms (com.jess.arms), which no registry serves, written from the project's calls. */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
