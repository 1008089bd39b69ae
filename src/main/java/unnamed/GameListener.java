/*
 * Round events GameController sends: progress, start, wrong-tap end, timeout.
 */
package unnamed;

public interface GameListener {


    void onProgress(int value);

    void onGameStarted();

    void onGameOver(int value);

    void onTimedOut(int value);
}
