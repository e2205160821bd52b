/*
 * Checks that Loading shows a layout whose root, a ConstraintLayout under the window content, has
 * a ProgressBar as its first child.
 */
package com.sylafen.conversa2.convert;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylafen.conversa2.AppTestSupport;

import org.junit.Test;

public class LoadingTest extends AppTestSupport {

    @Test
    public void showsTheLoadingLayout() {
        Loading loading = launch(Loading.class);
        ViewGroup content = loading.findViewById(android.R.id.content);
        ConstraintLayout root = (ConstraintLayout) content.getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof ProgressBar);
    }
}
