package norverel.junglemario.marioadventure.scene;

import norverel.junglemario.marioadventure.base.BaseScene;

// Only the type of ResourcesManager.countDownScene: nothing in this part of the game creates one.
public abstract class CountDownScene extends BaseScene {
}
