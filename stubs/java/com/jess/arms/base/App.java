/* Replacement of MVPArms (com.jess.arms), which no registry serves, written from the project's calls. */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the Application that holds the AppComponent. */
public interface App {
    AppComponent getAppComponent();
}
