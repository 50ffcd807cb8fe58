/*
 * Shows one splash image, scaled to fit the world width, over a solid background in splashInfo's
 * color. The background is an 8 by 8 pixmap filled with that color and turned into a texture. The
 * constructor and setWorldSize both clear the panel and re-add the image. dismiss pops the panel
 * from a PanelStack only when it is on top, then runs the callback.
 */
package game.screens.v2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.lines.geometry.Size;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;

import app.util.Helpers;

@AutoFactory
public class SplashPanel extends BasePanel {
	public final Logger logger;
	public final Image image;
	public final SplashImage splashInfo;

	
	public SplashPanel(
		@Provided LoggerFactory loggerFactory,
		@Provided AssetManager assets,
		Size worldSize,
		SplashImage splashInfo) {
		super();
		logger = loggerFactory.create(SplashPanel.class);
		this.splashInfo = splashInfo;
        Texture texture = Helpers.loadAsset(logger, assets, splashInfo.imagePath, Texture.class);
        this.image = new Image(Helpers.drawable(texture), Scaling.fit);
        Color backgroundColor = splashInfo.backgroundColor;
        // A small pixmap is enough because fill gives every pixel the same color.
        final Pixmap pixmap = new Pixmap(8, 8, Pixmap.Format.RGB888);
        pixmap.setColor(backgroundColor);
        pixmap.fill();
    	setBackground(Helpers.drawable(new Texture(pixmap)));

    	validate();
    	clearChildren();
    	add(this.image).prefWidth(worldSize.width);
	}

	@Override
    public void setWorldSize(Size worldSize) {
	    this.validate();
    	clearChildren();
    	add(this.image).prefWidth(worldSize.width);
	}


	/**
	 * then runs whether or not the splash was popped, so the caller's next step still happens when
	 * another panel is already on top.
	 */
	public void dismiss(PanelStack stack, Runnable then){
    	logger.info("Going to dismiss splash screen");
    	if(stack.peek() == this) {
    		stack.pop();
    		logger.info("Dismissed splash screen");
    	}
    	then.run();
    }

	@Override
	public boolean isRoot() {
		return false;
	}

	@Override
	public String getTitle() {
		return "Splash";
	}

	@Override
	public void onActivate() {
	}
}
