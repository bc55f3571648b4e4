/*
 * Holds a particle color with each channel scaled from 0–255 to a float, so 255 becomes 1.0.
 */
package FenvaLor;

public class RGBAPI {

	private float red;
	private float green;
	private float blue;
	
	public RGBAPI(float red, float green, float blue){
		this.red = getColor(red);
		this.green = getColor(green);
		this.blue = getColor(blue);
	}
	
	public float getBlue() {
		return blue;
	}
	
	public float getGreen() {
		return green;
	}
	
	public float getRed() {
		return red;
	}
	
	private float getColor(float rgbValue){
		// Zero or negative input becomes -1 before scaling, giving -1/255.
		if(rgbValue <= 0){
			rgbValue = -1;
		}
		return rgbValue/255.0F;
	}	
	
}
