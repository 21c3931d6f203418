/*
 * Loads, holds and releases the game's sounds, music, fonts and texture regions through one shared
 * instance, and tears down physics worlds, scenes and tiled-map textures. prepareManager must run
 * before any loader, because every loader reads engine or activity from the instance. Each texture
 * loader points AndEngine's region factory at an asset folder and adds images to an atlas. It then
 * packs the atlas with a BlackPawn builder and loads it, leaving the regions in public fields that
 * other code reads directly. loadGameGraphics takes a level number: it builds the common game
 * atlases on its first call, swaps the boss sheet on each call, and swaps the background set only
 * when the level falls in a different band. Physics and scene teardown are posted to the engine's
 * update thread and the UI thread, so they run after the call returns.
 */
package norverel.junglemario.marioadventure.manager;

import android.graphics.Color;
import android.util.Log;

import com.badlogic.gdx.physics.box2d.Body;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.tmx.TMXTileSet;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

import norverel.junglemario.marioadventure.GameActivity;
import norverel.junglemario.marioadventure.scene.CountDownScene;
import norverel.junglemario.marioadventure.scene.GameScene;
import norverel.junglemario.marioadventure.scene.LevelSelectScene;
import norverel.junglemario.marioadventure.scene.StoreScene;

/**
 * State lives in public instance fields on the shared instance. Loaders overwrite them in place
 * and no method here synchronizes access, so a reader sees whatever the last load assigned, or
 * null before any load.
 */
public class ResourcesManager {
	public boolean isAdColonyAdAvailable = false;
	public boolean isThirdPartyStoreVersion = false;
	public boolean rateLater = false;
	public int setLevelSelectWorld = -1;
	public boolean gameFinishedInApp = true;
	public LevelSelectScene lvlSelectScene = null;
	public StoreScene storeScene = null;
	public CountDownScene countDownScene;
	////////////////////////////////////////////////////////////////////
	// POPUP SIZES//////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////
	public float dialogrectwidth = 620f;
	public float dialogrectheight = 1000f;
	///////////////////////////////////////////////////////////////////
	// SOUNDS & MUSIC /////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////
	public Sound jump_sound;
	public Sound hit_sound;
	public Sound coin_sound;
	public Sound iceblock3_sound;
	public Sound trampoline_sound;
	public Sound trampoline_jump_sound;
	public Sound mushroom_appear_sound;
	public Sound bubble_sound;
	public Sound jump_water_sound;
	public Sound mushroom_catch_sound;
	public Sound levelcomplete_sound;
	public Sound runningtime_sound;
	public Sound shot_sound;
	public Sound killed_by_bullet_sound;
	public Sound sliding_bounce_sound;
	public Sound ghost_sound;
	public Sound baloon_sound;
	public Sound bird_stone_sound;
	public Sound falling_block_sound;
	public Sound flying_fish_sound;
	public Sound snowman_sound;
	public Sound gameover_sound;
	public Sound player_decrease_size;
	public Sound expolosion_sound;
	public Sound pipe_enter_sound;
	public Sound highScore_sound;
	public Sound block_destroyed_sound;
	public Sound bonus_sound;
	public Sound hitblock_sound;
	public Sound flag_down_sound;
	public Sound star1_sound;
	public Sound star2_sound;
	public Sound star3_sound;
	///////////////////////////////////////////////////////////////////
	// BOSS FIGHT /////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////
	public boolean isBossFight = false;
	public Sound bossFightSound = null;
	/**
	 * Holds the regions of the background set now packed into gameTextureAtlas4: one region for a
	 * castle level and two for the other bands. loadGameGraphics clears and refills the list only
	 * when the band changes, so read it again after each call rather than keep regions from an
	 * earlier one.
	 */
	public ArrayList<ITextureRegion> backgroundRegions = new ArrayList<ITextureRegion>();
	/**
	 * Code of the background set last built into gameTextureAtlas4. 0 means none yet; 7 means any
	 * lvl divisible by 10. Otherwise 1 covers lvl up to 20, 2 covers 21 to 40, 4 covers 41 to 60
	 * and 5 covers 61 to 80. Starting at 0 makes the first call with any banded lvl build its set.
	 */
	private int loadedBackground = 0;
	// Boss 1 & 2
	public Sound boss1_walk_music = null;
	// Boss 3 & 4
	public Sound boss2_walk_music = null;
	/**
	 * Loaded in one group with boss2_walk_music, boss2_jump_music and boss2_start_attack_music by
	 * loadBoss34Sounds. All four stay null until that method runs.
	 */
	public Sound boss2_plant_music = null;
	public Sound boss2_jump_music = null;
	public Sound boss2_start_attack_music = null;
	// Boss 5
	public Sound boss5_sound_music = null;
	// Boss 6
	public Sound boss6_sound_music = null;
	// Boss 7 & 8
	public Sound boss7_catch_music = null;
	/**
	 * Loaded with boss7_catch_music by loadBoss78Sounds, under a guard that checks only the catch
	 * sound.
	 */
	public Sound boss7_shot_music = null;
	/////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////
	public Music menu_music;
	/**
	 * All Music fields are created by LoadSounds. Like menu_music, the world1, castle, boss,
	 * clouds, water and underground music are set to loop there.
	 */
	public Music world1_music;
	public Music castle_music;
	public Music boss_music;
	public Music clouds_music;
	public Music underground_music;
	public Music water_music;
	public Music star_music;
	/**
	 * Set by prepareManager. The loaders take the sound and music managers from it, and
	 * unloadPhysics posts its teardown through it, so it must be set before either is used.
	 */
	public Engine engine;
	///////////////////////////////////////////////////////////////////
	// REGIONS ////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////
	public ITextureRegion sea_back_region;
	public ITextureRegion share_region;
	public ITiledTextureRegion blank_button_region;

	public ITiledTextureRegion cancelbutton_region;
	public ITiledTextureRegion confirmbutton_region;
	public ITiledTextureRegion cancelbutton_region2;
	public ITiledTextureRegion confirmbutton_region2;


	public ITiledTextureRegion fog_region;

	public ITextureRegion castle_lvlselect_region;
	public ITextureRegion chain_region;
	public ITextureRegion chain2_region;
	public ITextureRegion background_under_bonus;
	public ITextureRegion dpad;
	public ITiledTextureRegion dpad_button;

	//////////////////////////////////////////////////////////////////
	public ITiledTextureRegion storeIcons;
	public ITiledTextureRegion buyButton;
	//////////////////////////////////////////////////////////////////
	// Store
	public ITiledTextureRegion store_button_region;
	public ITiledTextureRegion store_small_button_region;
	// Top
	public ITiledTextureRegion leaderboards_button_region;
	public ITiledTextureRegion achievements_button_region;
	public ITextureRegion moregames_region;
	public ITextureRegion options_region;
	public ITextureRegion rate_region;

	public ITextureRegion baloon_region;

	public ITiledTextureRegion player_region;
	public ITiledTextureRegion player_menu_region;
	public ITiledTextureRegion bird_menu_region;
	public ITiledTextureRegion complete_stars_region;
	public ITextureRegion exit_region;
	public ITiledTextureRegion run_shoes_region;
	public ITiledTextureRegion crab_region;
	public ITiledTextureRegion octopus_region;
	public ITiledTextureRegion beetle_region;
	public ITiledTextureRegion egg_region;
	public ITiledTextureRegion vbird_region;
	public ITiledTextureRegion bird_region;
	public ITextureRegion bullet_hud_region;
	public ITiledTextureRegion shot_button_region;
	public ITextureRegion menu_background_region;
	public ITextureRegion underground_bonus_back_region;
	public ITextureRegion background_region;
	public ITiledTextureRegion moving_platform_region;
	public ITiledTextureRegion back_button_region;
	public ITiledTextureRegion change_button_region;
	public ITiledTextureRegion resetlevels_button_region;
	public ITextureRegion play_region;
	public ITextureRegion load_screen_region;
	public ITextureRegion mushroom_region;
	public ITextureRegion loadingregion;
	public ITiledTextureRegion menu_effects_region;
	public ITiledTextureRegion slider_button_region;
	public ITiledTextureRegion selectlevel_button_region;
	public ITextureRegion exitdialog_region;
	public ITextureRegion exitdialog_region2;
	public ITextureRegion exitdialog_region3;
	public ITiledTextureRegion resume_button_region;
	public ITiledTextureRegion restart_button_region;
	public ITiledTextureRegion skeleton_region;
	public ITiledTextureRegion bee_region;

	public ITextureRegion complete_window_region;
	public ITextureRegion sound_region;
	public ITextureRegion sound_adjust_region;
	public ITextureRegion sound_disabled_region;

	public ITextureRegion house_region;
	public ITiledTextureRegion saw_region;
	public ITiledTextureRegion jump_arrow_button_region;
	public ITiledTextureRegion down_button_region;

	public ITextureRegion levelselect_frame_region;

	public ITiledTextureRegion diamond_region;
	public ITiledTextureRegion coin_region;
	public ITiledTextureRegion bonus_star_region;

	public ITextureRegion flag1_region;


	public ITiledTextureRegion flag2_region;
	public ITiledTextureRegion flame_bullet_region;
	public ITiledTextureRegion flower_shot_region;
	//////////////////////////////////////////////////////////////////
	// BLOCKS
	public ITiledTextureRegion bonus_block_region;
	public ITiledTextureRegion destroyblock_region;
	public ITiledTextureRegion stand_destroyblock_region;

	public ITiledTextureRegion clouds_bonus_region;

	public ITextureRegion glone_bonus_region;
	public ITiledTextureRegion spider_region;
	public ITiledTextureRegion turtle_region;
	public ITiledTextureRegion frog_region;
	public ITiledTextureRegion cannon_region;

	public ITextureRegion background2_region;
	public ITiledTextureRegion platforms_region;
	public ITextureRegion platform_circle_region;

	public ITextureRegion title_region;
	// Falling Block Enemy
	public ITiledTextureRegion falling_block_enemy_region;
	// Flying fish enemy
	public ITiledTextureRegion flying_fish_enemy_region;

	public ITiledTextureRegion hedgehog_region;
	public ITextureRegion player_lifes_region;
	// Snowball
	public ITiledTextureRegion snowball_region;
	public ITiledTextureRegion golem_small_region;
	public ITiledTextureRegion boss_bone_region;
	public ITiledTextureRegion cactus_region;
	public ITiledTextureRegion fireball_enemy_region;
	public ITextureRegion swim_bubble_region;

	public ITiledTextureRegion jump_shoes_region;
	public ITiledTextureRegion trampoline_region;
	public ITextureRegion splash_region;
	public ITiledTextureRegion plus_coins_button_region;
	public ITiledTextureRegion pause_button_region;
	public ITiledTextureRegion arrow150_button_region;

	public ITiledTextureRegion stars_levelselect_region;
	public ITiledTextureRegion sea_fish_region;

	public ITiledTextureRegion sea_bomb_region;
	public ITiledTextureRegion snail_region;
	////////////////////////////////////////////////
	public int score = 0;// Score variable
	////////////////////////////////////////////////////
	private BuildableBitmapTextureAtlas sharedTextureAtlas;
	/**
	 * A plain, non-buildable atlas for the splash image. unloadSplashScreen sets it to null, so
	 * loadSplashScreen must run again before the splash can be shown.
	 */
	private BitmapTextureAtlas splashTextureAtlas;
	/**
	 * Holds the two loading-screen images; loadLoadingBack builds and loads it.
	 */
	private BuildableBitmapTextureAtlas loadingatlas;
	/**
	 * Built by loadMenuGraphics. unloadMenuTextures and loadMenuTextures later move this same
	 * atlas off and back onto the GPU without rebuilding it, so loadMenuGraphics must have run
	 * first.
	 */
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	private BuildableBitmapTextureAtlas menuTextureAtlas2;
	/**
	 * Built by loadLevelSelectGraphics. loadLevelSelect and unloadLevelSelectTextures reuse it
	 * without repacking.
	 */
	private BuildableBitmapTextureAtlas levelSelectTextureAtlas;
	private BuildableBitmapTextureAtlas levelSelectTextureAtlas2;

	/**
	 * The game atlases are created together on the first loadGameGraphics call, when the first
	 * three are all null. Atlases 1, 2, 3, 5, 7 and Default are packed once. Atlas 4 holds the
	 * level background and atlas 6 the boss sheet, and both are repacked later as the level
	 * changes.
	 */
	public BuildableBitmapTextureAtlas gameTextureAtlas;
	public BuildableBitmapTextureAtlas gameTextureAtlas2;
	public BuildableBitmapTextureAtlas gameTextureAtlas3;
	public BuildableBitmapTextureAtlas gameTextureAtlas4;
	public BuildableBitmapTextureAtlas gameTextureAtlas5;
	public BuildableBitmapTextureAtlas gameTextureAtlas6;
	public BuildableBitmapTextureAtlas gameTextureAtlas7;

	public BuildableBitmapTextureAtlas gameTextureAtlasDefault;
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public Font font;
	public Font fontLoad;
	public Font fontBlack;
	public Font fontSmall;
	/**
	 * activity, camera and vbom are set only by prepareManager. The loaders use activity for the
	 * texture manager, the font manager and asset access.
	 */
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;
	public float maxXBounds;
	/**
	 * Created eagerly when the class is initialized, so getInstance never returns null. Its engine
	 * and activity fields stay null until prepareManager assigns them.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	/**
	 * Assigned by setGameScene.
	 */
	public GameScene gameScene;
	public int currentLevelForLoading = 0;
	public boolean showAppGratisInfo = false;
	public String reward_message = "";
	public boolean checkpointReached = false;
	public float checkpointPositionX = 0.0f;
	public float checkpointPositionY = 0.0f;
	public int timeCheckpoint;
	/**
	 * One shared generator for callers of this manager, seeded by the default Random constructor.
	 */
	public Random random = new Random();
	////////////////////////////////////////////////////
	public boolean storeOpened = false;
	public GoogleApiClient mGoogleApiClient;

	/**
	 * Creates the menu music, the in-game sound effects and the world and bonus music from mfx/.
	 * All loads share one try block, so an IOException on any file stops the method at that point.
	 * Fields assigned before the failure keep their objects and the ones after it stay null. Must
	 * run after prepareManager, since it reads engine and activity.
	 */
	public void LoadSounds() {
		// Setting up audio base path
		SoundFactory.setAssetBasePath("mfx/");
		try {
			// Loading music
			MusicFactory.setAssetBasePath("mfx/");
			// menu_music loops, so it keeps playing until it is stopped instead of ending after
			// one pass.
			menu_music = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "menu_music.mp3");
			menu_music.setLooping(true);
			// load sound
			bubble_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "click.mp3");
			coin_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "coin.mp3");
			jump_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "jump.mp3");
			jump_water_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "jump_water.mp3");
			mushroom_appear_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"mushroom_appear.mp3");
			mushroom_catch_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"mushroom_catch.mp3");
			player_decrease_size = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"player_decrease.mp3");
			trampoline_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"trampoline.mp3");
			trampoline_jump_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"trampoline_jump.mp3");
			gameover_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "gameover.mp3");
			hitblock_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "hit_block.mp3");
			block_destroyed_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"block_destroyed.mp3");
			pipe_enter_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"pipe_enter.mp3");
			shot_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "shot.mp3");
			killed_by_bullet_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"killed_by_bullet.mp3");
			levelcomplete_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"levelclear.mp3");
			flag_down_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "flag_down.mp3");
			bonus_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "diamond.mp3");
			iceblock3_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "ice_block3.mp3");
			sliding_bounce_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"sliding_bounce.mp3");
			falling_block_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"falling_block.mp3");
			baloon_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "baloon.mp3");
			bird_stone_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "bird_stone.mp3");
			expolosion_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "explosion.mp3");
			ghost_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "ghost.mp3");
			flying_fish_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"flying_fish.mp3");
			highScore_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"high_score.mp3");
			runningtime_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"running_time.mp3");
			snowman_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "snowman.mp3");
			// hit_sound reads the same file as boss2_plant_music, but as a separate Sound created
			// here. It is therefore available without calling loadBoss34Sounds.
			hit_sound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity,
					"boss2_ground.mp3");
			world1_music = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "world1_music.mp3");
			world1_music.setLooping(true);
			castle_music = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "castle_music.mp3");
			castle_music.setLooping(true);
			boss_music = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "boss_music.mp3");
			boss_music.setLooping(true);
			clouds_music = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "clouds_bonus.mp3");
			clouds_music.setLooping(true);
			water_music = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "water_bonus.mp3");
			water_music.setLooping(true);
			underground_music = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "underground_bonus.mp3");
			underground_music.setLooping(true);
			star_music = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "star_bonus.mp3");
		} catch (IOException e) {
			// The failure is only printed: no field is reset and no error reaches the caller.
			e.printStackTrace();
		}
	}

	/**
	 * Creates the sound for the first two bosses once. The null check makes later calls do
	 * nothing, so this can be called before every boss fight. On an IOException the field stays
	 * null and the next call tries again.
	 */
	public void loadBoss12Sounds() {
		SoundFactory.setAssetBasePath("mfx/");
		try {
			if (boss1_walk_music == null) {
				boss1_walk_music = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity,
						"boss1_walk.mp3");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates the four sounds for bosses 3 and 4 as one group, guarded by boss2_walk_music alone.
	 * If a later file in the group fails, the walk sound is already set, so further calls skip the
	 * whole group and the remaining fields stay null.
	 */
	public void loadBoss34Sounds() {
		SoundFactory.setAssetBasePath("mfx/");
		try {
			if (boss2_walk_music == null) {
				boss2_walk_music = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity,
						"boss2_walk.mp3");
				boss2_plant_music = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity,
						"boss2_ground.mp3");
				boss2_jump_music = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity,
						"boss2_jump.mp3");
				boss2_start_attack_music = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity,
						"boss2_start_fight.mp3");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads boss5_sound_music once. Repeat calls stop at the null check, and a failed load leaves
	 * the field null so a later call retries.
	 */
	public void loadBoss5Sounds() {
		SoundFactory.setAssetBasePath("mfx/");
		try {
			if (boss5_sound_music == null) {
				boss5_sound_music = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity,
						"boss5_sound.mp3");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads boss6_sound_music once from boss6_attack.mp3, with the same null check and retry on
	 * failure as the other single-sound boss loaders.
	 */
	public void loadBoss6Sounds() {
		SoundFactory.setAssetBasePath("mfx/");
		try {
			if (boss6_sound_music == null) {
				boss6_sound_music = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity,
						"boss6_attack.mp3");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the catch and shot sounds together under a guard on the catch sound only. If the shot
	 * file fails after the catch sound loads, later calls skip the group.
	 */
	public void loadBoss78Sounds() {
		SoundFactory.setAssetBasePath("mfx/");
		try {
			if (boss7_catch_music == null) {
				boss7_catch_music = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity,
						"boss7_catch.mp3");
				boss7_shot_music = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity,
						"boss7_shot.mp3");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prepares what the loading screen needs before the main resources. fontLoad is a 70-pixel
	 * white font with a 2-pixel black stroke, and the two loading images are packed into
	 * loadingatlas. A packing failure is printed, and the atlas is then not loaded, because load
	 * follows build in the same try.
	 */
	public void loadLoadingBack() {
		FontFactory.setAssetBasePath("font/");
		// A 512 by 256 texture with premultiplied alpha, into which the font renders its glyphs.
		ITexture mainFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fontLoad = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture, activity.getAssets(), "font.ttf", 70f, true,
				Color.WHITE, 2f, Color.BLACK);
		fontLoad.load();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A 1024 by 1024 atlas; both loading images must fit in it together, or build throws.
		this.loadingatlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.loadingregion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.loadingatlas, activity, "nen.png");
		this.load_screen_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.loadingatlas, activity,
						"loading_nen.png");
		try {
			// The builder arguments are border spacing, source spacing and source padding. Zeros
			// pack the two images edge to edge with no gap.
			this.loadingatlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 0));
			this.loadingatlas.load();
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}

	// Loading menu method
	public void loadMenuResources() {
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	/**
	 * Creates the three game fonts from font/font.ttf. font is 70 pixels and fontSmall 40 pixels,
	 * both white, with black strokes of 2 and 1 pixels. fontBlack is 70 pixels, solid black, with
	 * no stroke. Each font gets its own texture and is loaded right after creation. Must run after
	 * prepareManager.
	 */
	public void LoadFonts() {
		FontFactory.setAssetBasePath("font/");
		// The stroked fonts use 1024 by 256 BILINEAR textures, twice as wide as the 512 by 256
		// texture of the loading font.
		ITexture mainFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 1024, 256,
				TextureOptions.BILINEAR);
		ITexture smallFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 1024, 256,
				TextureOptions.BILINEAR);
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture, activity.getAssets(), "font.ttf", 70f, true,
				Color.WHITE, 2f, Color.BLACK);
		fontSmall = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				smallFontTexture, activity.getAssets(), "font.ttf", 40f, true,
				Color.WHITE, 1f, Color.BLACK);
		font.load();
		fontSmall.load();

		// The unstroked black font uses a smaller 512 by 256 texture with premultiplied alpha,
		// like the loading font.
		ITexture blackFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fontBlack = FontFactory.createFromAsset(activity.getFontManager(),
				blackFontTexture, activity.getAssets(), "font.ttf", 70f, true,
				Color.BLACK);
		fontBlack.load();
	}

	/**
	 * Builds and loads the level-select atlas through loadLevelSelectGraphics, then runs the
	 * level-select audio and font steps in that order.
	 */
	public void loadLevelSelectResources() {
		loadLevelSelectGraphics();
		loadLevelSelectAudio();
		loadLevelSelectFonts();
	}

	/**
	 * Loads the already built level-select atlas again, for example after
	 * unloadLevelSelectTextures. loadLevelSelectGraphics must have created the atlas first, or
	 * this throws a NullPointerException.
	 */
	public void loadLevelSelect() {
		levelSelectTextureAtlas.load();
	}

	// graphics
	public void loadSharedGraphics() {
		// Packs the buttons and store images shared across screens into one 1024 by 512 atlas from
		// gfx/. The two numbers after each file name are tile columns and rows: a 2 by 1 sheet
		// splits into two equal frames side by side.
		sharedTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		confirmbutton_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sharedTextureAtlas, activity,
						"button_confirm.png", 2, 1);
		cancelbutton_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sharedTextureAtlas, activity,
						"button_cancel.png", 2, 1);
		achievements_button_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sharedTextureAtlas, activity,
						"achievements_button.png", 3, 1);
		leaderboards_button_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sharedTextureAtlas, activity,
						"leaderboards_button.png", 3, 1);
		store_button_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sharedTextureAtlas, activity,
						"store_button.png", 2, 1);
		store_small_button_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sharedTextureAtlas, activity,
						"storeSmall_button.png", 2, 1);

		// 5 columns by 2 rows gives ten equal icons in two rows of five.
		storeIcons = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sharedTextureAtlas, activity,
						"store_icons.png", 5, 2);
		// 1 column by 2 rows gives two frames stacked vertically.
		buyButton = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sharedTextureAtlas, activity,
						"buy_button.png", 1, 2);
		try {
			// Border spacing 0, with source spacing 1 and padding 1, keeps one pixel of space
			// around each packed image. If a sheet does not fit, the builder throws, Debug.e logs
			// it, and the load that follows is skipped.
			this.sharedTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
			this.sharedTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	public void loadLevelSelectGraphics() {

		// Packs the level-select buttons, stars and castle image from gfx/level_select/ into a
		// 1024 by 1024 atlas and loads it. Calling it again creates a fresh atlas and replaces the
		// region fields.
		levelSelectTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/level_select/");
		blank_button_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(levelSelectTextureAtlas, activity,
						"blank_button.png", 3, 1);
		back_button_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(levelSelectTextureAtlas, activity,
						"button_prev.png", 2, 1);
		change_button_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(levelSelectTextureAtlas, activity,
						"changearrow.png", 2, 1);
		resetlevels_button_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(levelSelectTextureAtlas, activity,
						"reset_button.png", 2, 1);
		// Three star frames stacked in one column.
		stars_levelselect_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(levelSelectTextureAtlas, activity,
						"stars.png", 1, 3);
		castle_lvlselect_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(levelSelectTextureAtlas, activity,
						"castle.png");

		try {
			this.levelSelectTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
			this.levelSelectTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	public void loadLevelSelectAudio() {

	}

	public void loadLevelSelectFonts() {

	}

	// Unloading level select screen

	public void unloadLevelSelectTextures() {
		// Unloads the atlas but keeps the field and its regions, so loadLevelSelect can bring the
		// same textures back without repacking. System.gc only asks the runtime to collect.
		levelSelectTextureAtlas.unload();
		System.gc();
	}

	/**
	 * Runs the game graphics step with the level number, which picks the boss sheet and
	 * background, then runs the game font and audio steps.
	 */
	public void loadGameResources(int lvl) {
		loadGameGraphics(lvl);
		loadGameFonts();
		loadGameAudio();
	}

	/**
	 * Packs the menu images from gfx/menu/ into a 1024 by 1024 atlas and loads it. menu_effects is
	 * a 1 by 1 tiled region, a single frame, while slider_button has two frames side by side.
	 */
	public void loadMenuGraphics() {
		menuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		sound_adjust_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						"sound_adjust_screen.png");
		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "play_big.png");
		exit_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "menu_exit.png");
		menu_effects_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"menu_effects.png", 1, 1);
		sound_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "menu_sound.png");
		slider_button_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"slider_button.png", 2, 1);
		try {
			this.menuTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
			this.menuTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadMenuAudio() {

	}

	private void loadMenuFonts() {

	}

	/**
	 * Builds the game textures for level lvl in three parts. The common atlases are created and
	 * packed only while gameTextureAtlas, gameTextureAtlas2 and gameTextureAtlas3 are all null,
	 * which holds on the first call; later calls only load the first three again. Then the boss
	 * sheet in gameTextureAtlas6 is replaced on every call. Finally, the background in
	 * gameTextureAtlas4 is replaced only when lvl falls in a different band from the last one.
	 * Must run after prepareManager.
	 */
	private void loadGameGraphics(int lvl) {
		// The first three atlases are always assigned together below, so checking them tells
		// whether this is the first call.
		if (gameTextureAtlas == null && gameTextureAtlas2 == null
				&& gameTextureAtlas3 == null) {
			gameTextureAtlas = new BuildableBitmapTextureAtlas(
					activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

			gameTextureAtlas2 = new BuildableBitmapTextureAtlas(
					activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
			gameTextureAtlas3 = new BuildableBitmapTextureAtlas(
					activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
			gameTextureAtlas4 = new BuildableBitmapTextureAtlas(
					activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
			gameTextureAtlas5 = new BuildableBitmapTextureAtlas(
					activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
			gameTextureAtlas6 = new BuildableBitmapTextureAtlas(
					activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
			gameTextureAtlas7 = new BuildableBitmapTextureAtlas(
					activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
			// Uses DEFAULT texture options instead of BILINEAR, and receives only the destroyblock
			// sheet.
			gameTextureAtlasDefault = new BuildableBitmapTextureAtlas(
					activity.getTextureManager(), 256, 512,
					TextureOptions.DEFAULT);
			// Every asset name below resolves under gfx/game/ until the base path changes.
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
			bonus_block_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"bonusblock.png", 6, 1);

			// A 3 by 3 sheet gives nine frames, placed in the DEFAULT-option atlas.
			destroyblock_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlasDefault, activity,
							"destroyblock_new.png", 3, 3);
			stand_destroyblock_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"stand_dest_block.png", 3, 1);

			mushroom_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							"mushroom.png");

			baloon_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							"baloon.png");
			underground_bonus_back_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							"underground_bonus_back.png");
			flower_shot_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"flower_shot.png", 4, 1);
			bonus_star_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"bstar_item.png", 4, 1);
			coin_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"coin_item.png", 4, 1);
			diamond_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"diamond.png", 2, 1);
			flame_bullet_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"flame_bullet.png", 4, 1);
			clouds_bonus_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"clouds_bonus.png", 2, 1);

			// repeating texture for the sea background
			BitmapTextureAtlas seaBackTexture = new BitmapTextureAtlas(
					activity.getTextureManager(), 16, 512,
					TextureOptions.REPEATING_BILINEAR);

			// The sea strip gets its own 16 by 512 texture because the repeating wrap mode applies
			// to a whole texture, so an image in a shared atlas could not repeat on its own. The
			// strip is placed at 0,0 and loaded directly, with no builder.
			sea_back_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(seaBackTexture, activity,
							"sea_back.png", 0, 0);
			seaBackTexture.load();


			moving_platform_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"moving_platform.png", 1, 1);

			platforms_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"platforms_2.png", 1, 5);
			platform_circle_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							"platform_circle.png");
			swim_bubble_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							"swim_bubble.png");
			plus_coins_button_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"plus_coins_button.png", 2, 1);

			// BUTTONS
			resume_button_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"resume_button.png", 2, 1);
			restart_button_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"restart_button.png", 2, 1);
			selectlevel_button_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"selectlevel_button.png", 2, 1);
			complete_stars_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"star.png", 2, 1);
			trampoline_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"trampoline.png", 1, 3);

			/******************************** Enemies ****************************************************/
			// beetle enemy
			beetle_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"beetle.png", 9, 1);
			// snowball
			snowball_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas5, activity,
							"snowball.png", 1, 1);

			// egg enemy
			egg_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"egg.png", 2, 1);
			// Frog
			frog_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"frog.png", 5, 1);
			// spider
			spider_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"spider.png", 3, 1);
			// Cannon
			cannon_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"cannon.png", 5, 1);
			// Falling Block Enemy
			falling_block_enemy_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"fall_block_enemy.png", 3, 2);
			// Flying fish enemy
			flying_fish_enemy_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"flying_fish.png", 2, 1);

			// snail
			snail_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"snail_enemy.png", 5, 1);
			// vBird
			vbird_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"vbird_enemy.png", 5, 1);
			// sea_bomb
			sea_bomb_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"sea_bomb.png", 5, 1);
			// sea fish
			sea_fish_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"sea_fish.png", 5, 1);
			// crab enemy
			crab_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"crab.png", 5, 1);
			// octopus spit enemy
			octopus_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"octopus_enemy.png", 3, 1);
			// bee enemy
			bee_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"bee.png", 7, 1);
			// castle house finish
			house_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas2, activity,
							"castle_finish.png");
			// hedgehog_region
			hedgehog_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"hedgehog.png", 3, 1);
			// turtle
			turtle_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"turtle_enemy.png", 4, 1);
			// bird
			bird_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas2, activity,
							"bird.png", 2, 5);
			jump_arrow_button_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"jump_arrow.png", 2, 1);
			down_button_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"down_button.png", 2, 1);
			shot_button_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas, activity,
							"shot_button.png", 2, 1);
			dpad = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
					gameTextureAtlas3, activity, "d_pad.png");
			dpad_button = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas3, activity,
							"dpad_button.png", 2, 1);
			// 9 columns by 4 rows gives 36 player frames in gameTextureAtlas3.
			player_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas3, activity,
							"player_key.png", 9, 4);

			pause_button_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas3, activity,
							"pause_button.png", 2, 1);
			arrow150_button_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas3, activity,
							"arrow_150.png", 2, 1);
			chain_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas5, activity,
							"chain.png");
			chain2_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas5, activity,
							"chain2.png");
			boss_bone_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas5, activity,
							"boss_bone.png", 1, 1);
			cactus_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas5, activity,
							"cactus_item.png", 4, 1);
			saw_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas5, activity,
							"saw.png", 1, 1);
			flag1_region = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas3, activity,
							"flag_stand.png");
			flag2_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas5, activity,
							"flag_waving2.png", 2, 1);
			fireball_enemy_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas5, activity,
							"castle_fireball.png", 5, 1);
			// This image goes alone into the 1024 by 512 gameTextureAtlas7, which is packed below
			// with no spacing or padding.
			background_under_bonus = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas7, activity,
							"nen_under_bonus.png");
			try {
				// Each atlas is built and then loaded in turn inside one try, so if any build
				// throws, the atlases after it are neither built nor loaded. Atlases 4 and 6 are
				// not in this list because they are built after the boss and background steps.
				this.gameTextureAtlas
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								0, 1, 1));
				this.gameTextureAtlas.load();

				this.gameTextureAtlas2
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								0, 1, 1));
				this.gameTextureAtlas2.load();

				this.gameTextureAtlas3
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								0, 1, 1));
				this.gameTextureAtlas3.load();
				this.gameTextureAtlas5
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								0, 1, 1));
				this.gameTextureAtlas5.load();
				this.gameTextureAtlas7
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								0, 0, 0));
				this.gameTextureAtlas7.load();
				this.gameTextureAtlasDefault
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								0, 1, 1));
				this.gameTextureAtlasDefault.load();
			} catch (TextureAtlasBuilderException e) {
				Debug.e(e);
			}
		} else {
			// Later calls only load the first three atlases again. Their sources and the region
			// fields from the first call stay as they were.
			this.gameTextureAtlas.load();
			this.gameTextureAtlas2.load();
			this.gameTextureAtlas3.load();

		}

		// Removes the previous boss sheet so the new one is packed alone; on the first call the
		// atlas is still empty and this does nothing. gameTextureAtlas6 is created only in the
		// first-call block, so that block must have run.
		gameTextureAtlas6.clearTextureAtlasSources();
		// Boss sheets go in bands of 20. lvl 15 takes boss1.png with 5 by 2 frames; lvl 35 takes
		// boss2.png and lvl 55 takes boss3.png, both 4 by 2; any lvl above 60, such as 75, takes
		// boss4.png with 4 by 4 frames. A lvl of 0 or below falls in the first band.
		if (lvl <= 20) {
			skeleton_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas6, activity,
							"boss1.png", 5, 2);
		} else if (lvl > 20 && lvl <= 40) {
			skeleton_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas6, activity,
							"boss2.png", 4, 2);
		} else if (lvl > 40 && lvl <= 60) {
			skeleton_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas6, activity,
							"boss3.png", 4, 2);
		} else if (lvl > 60) {
			skeleton_region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(gameTextureAtlas6, activity,
							"boss4.png", 4, 4);
		}
		// gameTextureAtlas6 is rebuilt and reloaded on every call, even on the branch that reuses
		// the other atlases; it holds only the boss sheet added above.
		try {
			// Spacing 1 with padding 0 between sources; the boss sheet is the only source in this
			// atlas.
			this.gameTextureAtlas6
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.gameTextureAtlas6.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		/** For Background **/
		boolean loadednewback = false;
		// The multiple-of-10 test comes first, so lvl 20 gets the castle background while lvl 11
		// to 19 get the desert pair. After lvl 19, a call with lvl 20 clears the desert set and
		// builds the castle. A lvl above 80 that is not a multiple of 10 matches no branch and
		// leaves the current set in place.
		if (lvl % 10 == 0) {
			// Skips the rebuild when the castle set is already packed, as when lvl 10 is followed
			// by lvl 20.
			if (loadedBackground != 7) {
				// The old regions leave the list and their sources leave gameTextureAtlas4.
				backgroundRegions.clear();
				gameTextureAtlas4.clearTextureAtlasSources();
				backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(gameTextureAtlas4, activity,
								"nen_castle.png"));
				loadedBackground = 7;
				loadednewback = true;
			}

		} else if (lvl <= 20) {
			// If lvl 11 is followed by lvl 12, the second call finds 1 already stored and reuses
			// the desert atlas without repacking.
			if (loadedBackground != 1) {
				backgroundRegions.clear();
				gameTextureAtlas4.clearTextureAtlasSources();
				backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(gameTextureAtlas4, activity,
								"nen_desert1.png"));
				backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(gameTextureAtlas4, activity,
								"nen_desert2.png"));
				loadedBackground = 1;
				loadednewback = true;
			}

		} else if (lvl > 20 && lvl <= 40) {
			if (loadedBackground != 2) {
				backgroundRegions.clear();
				gameTextureAtlas4.clearTextureAtlasSources();
				backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(gameTextureAtlas4, activity,
								"nen_rainforest1.png"));
				backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(gameTextureAtlas4, activity,
								"nen_rainforest2.png"));
				loadedBackground = 2;
				loadednewback = true;
			}

		} else if (lvl > 40 && lvl <= 60) {
			if (loadedBackground != 4) {
				backgroundRegions.clear();
				gameTextureAtlas4.clearTextureAtlasSources();
				backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(gameTextureAtlas4, activity,
								"nen_wildwest1.png"));
				backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(gameTextureAtlas4, activity,
								"nen_wildwest2.png"));
				loadedBackground = 4;
				loadednewback = true;
			}
		} else if (lvl > 60 && lvl <= 80) {
			if (loadedBackground != 5) {
				backgroundRegions.clear();
				gameTextureAtlas4.clearTextureAtlasSources();
				backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(gameTextureAtlas4, activity,
								"nen_lavacave1.png"));
				backgroundRegions.add(BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(gameTextureAtlas4, activity,
								"nen_lavacave2.png"));
				loadedBackground = 5;
				loadednewback = true;
			}
		}
		// Packs the new background set with no spacing or padding and loads it. The log line only
		// records that a new set was built.
		if (loadednewback) {
			try {
				this.gameTextureAtlas4
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								0, 0, 0));
				this.gameTextureAtlas4.load();
				Log.e("asd", "loaded new back");
			} catch (TextureAtlasBuilderException e) {
				Debug.e(e);
			}
		} else {
			Log.e("asd", "old back");
			// No new set was built, so the atlas keeps its previous sources and is only loaded
			// again. On a first call with a lvl that matches no band, the atlas is still empty
			// when it is loaded.
			this.gameTextureAtlas4.load();
		}
	}

	private void loadGameFonts() {

	}

	private void loadGameAudio() {

	}

	public void unloadGameTextures() {
	}

	/***
	 * LOADING AND UNLOADING RESOURCES
	 **/

	// Splash screen load
	public void loadSplashScreen() {
		// Puts the splash image at corner 0,0 of its own 600 by 90 atlas, with no builder, so the
		// image must fit in that size.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 600, 90, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();

	}

	/**
	 * Unloads the splash atlas and drops both references. A second call without loadSplashScreen
	 * in between throws a NullPointerException on the null atlas.
	 */
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		splash_region = null;
		splashTextureAtlas = null;
		System.gc();
	}

	/**
	 * Unloads the menu atlas but keeps it and its regions, so loadMenuTextures can bring it back
	 * without calling loadMenuGraphics.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
		System.gc();
	}

	/**
	 * Requires loadMenuGraphics to have created the atlas.
	 */
	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}

	/**
	 * Destroying bodies while the physics world steps can crash Box2D, so teardown is posted to
	 * the engine's update thread, which steps the world, and runs later, not at the time of the
	 * call. The world is disposed at the end, so the caller must not use it after this call.
	 */
	public void unloadPhysics(final PhysicsWorld physicsWorld) {
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				Iterator<Body> allMyBodies = physicsWorld.getBodies();
				// Each body is destroyed on its own, and a failure is logged and skipped so the
				// remaining bodies are still destroyed.
				while (allMyBodies.hasNext()) {
					Body currentBody = allMyBodies.next();
					try {
						physicsWorld.destroyBody(currentBody);
					} catch (Exception ex) {
						Log.e("Physics", "DestroyBody exception: \n"
								+ ex.toString());
					}
				}
				// Once the bodies are gone, forces, the connectors that tie entities to bodies,
				// and the world state are cleared before dispose frees the native world.
				physicsWorld.clearForces();
				physicsWorld.clearPhysicsConnectors();
				physicsWorld.reset();
				physicsWorld.dispose();
				System.gc();
			}
		});
	}

	public void unloadScene(final Scene scene) {
		// Detaches and disposes every child of the scene, then clears the scene itself, on the UI
		// thread. Activity.runOnUiThread runs the work at once when already on that thread and
		// posts it otherwise. Every exception is caught and dropped without logging, so no error
		// ever reaches the caller.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Walks from the last child down, so that each detachSelf leaves the indices
					// still to come in place and every child is detached and disposed.
					for (int i = scene.getChildCount() - 1; i >= 0; i--) {
						try {
							IEntity e = scene.getChildByIndex(i);
							e.detachSelf();
							e.dispose();
						} catch (Exception ex) {

						}
					}
				} catch (Exception ex) {

				}

				// These calls share one try, so the first one that throws skips the rest,
				// including dispose.
				try {
					scene.clearTouchAreas();
					scene.clearChildScene();
					scene.clearEntityModifiers();
					scene.clearUpdateHandlers();
					scene.detachChildren();
					scene.detachSelf();
					scene.back();
					scene.dispose();
					System.gc();
				} catch (Exception ex) {

				}
			}
		});
	}

	/**
	 * Unloads the texture of each tileset in the map and leaves the map and its tileset objects as
	 * they are. A map with no tilesets does nothing.
	 */
	public void unloadTMXMap(TMXTiledMap tmxMap) {
		for (TMXTileSet ts : tmxMap.getTMXTileSets()) {
			ts.getTexture().unload();
		}
	}

	// Loading resources manager.
	public static void prepareManager(Engine engine, GameActivity activity,
			BoundCamera camera, VertexBufferObjectManager vbom) {
		// Stores the engine objects on the shared instance. Every loader and unload method reads
		// them, so this must run before any of them.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	// Setting game scene
	public void setGameScene(GameScene gameScene) {
		// Writes through getInstance, so the shared instance gets the scene even if this method is
		// called on another object.
		getInstance().gameScene = gameScene;
	}

	// Getting the current instance
	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
