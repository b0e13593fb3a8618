/*
 * Reuses UpdateLottoWinnerSync's request and callback unchanged. Because page is set after super()
 * returns and before execute, doInBackground posts to this page instead.
 */
package com.app.jab.Violet;

import android.content.Context;

/**
 * Sends a saved Pick 3 result, with its id, to updatePick3Winner.php so the server marks the Pick 3
 * bets that hit it, and returns the server's reply line.
 */
public class UpdatePick3WinnerSync extends UpdateLottoWinnerSync {

    public UpdatePick3WinnerSync(Context context, LottoResultView lottoResultView) {
        super(context, lottoResultView);
        page = "updatePick3Winner.php";
    }
}
